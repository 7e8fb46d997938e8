package bean

/**
 * An album folder: an empty name stands for all pictures.
 */
class LocalMediaFolder {
    var name: String? = ""
    var imageNum = 0
    var firstImagePath: String? = ""
}
