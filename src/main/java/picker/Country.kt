package picker

/**
 * A country or region on the country-code picker: its dialling code (86 for China) and its name.
 */
class Country(val code: Int, val name: String)
