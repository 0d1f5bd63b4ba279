/*
 * Holds one tutorial step: its image resource, step number and content id.
 */
package app.pair.tutorial

data class TutorialItem(val imgResource: Int, val step: Int, val contentId: Int)
