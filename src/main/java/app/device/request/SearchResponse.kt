/*
 * Wraps the ItemSearchResponse items of one video search reply as one value.
 */
package app.device.request

data class SearchResponse (val items: List<ItemSearchResponse>)

