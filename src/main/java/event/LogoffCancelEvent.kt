/*
 * Signal-only event type whose sole integer field defaults to zero.
 */
package event

class LogoffCancelEvent(val ignore: Int = 0)
