package profit

/**
 * One entry of an account's profit list. The asset detail screen keeps a list of them and only
 * clears it, so no field of it is read yet.
 */
class ProfitItem
