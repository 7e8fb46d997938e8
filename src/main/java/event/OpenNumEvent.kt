/*
 * Event type that carries a single openNum string, which may be null.
 */
package event

class OpenNumEvent(val openNum: String?)
