/*
 * An empty class with no fields or members.
 */
package event

class OptionalListFragmentEvent
