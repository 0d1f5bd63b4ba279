package network.api

/**
 * Define empty class
 */
class EmptyHolder
