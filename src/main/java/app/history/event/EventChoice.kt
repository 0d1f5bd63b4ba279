/*
 * One row of the event-type chooser: a detection type and whether it is the current filter.
 */
package app.history.event

import app.device.event.DetectionType

class EventChoice(val eventType: DetectionType, var selected: Boolean)
