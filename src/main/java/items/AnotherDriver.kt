package items

/** The fixed "any professional driver" row of the legacy select-driver screen: a name, a detail and a picture. */
data class AnotherDriver(val name: String, val detail: String, val imageResource: Int)
