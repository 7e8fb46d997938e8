package config.app

/** Callback invoked when a tag is selected. */
interface TagSelectionListener {
    /**
     * Called when a tag is selected by the user.
     * @param tagIndex The index of the selected tag.
     */
    fun onTagSelected(tagIndex: Int)
}
