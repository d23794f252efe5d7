package de.welvotra.newversion.mvvm.models

/**
 * Textile sizes from smallest to biggest. size is the label the server sends as a textile's
 * smallest ("Klein") and biggest ("Gross") size; the order of the entries gives the range between.
 */
enum class TextileSize(val size: String) {
	XS("XS"),
	S("S"),
	M("M"),
	L("L"),
	XL("XL"),
	XXL("XXL"),
	XXXL("3XL")
}
