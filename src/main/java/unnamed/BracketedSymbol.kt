package unnamed

/** Represents a bracketed symbol like "<IDENT>".  */
class BracketedSymbol(private val symbol: String) {
    override fun toString(): String {
        // For the symbol IDENT this yields "<IDENT>". The symbol is not escaped.
        return "<$symbol>"
    }
}
