/*
 * An empty class with no fields or members.
 */
package event

class DepositSuccess
