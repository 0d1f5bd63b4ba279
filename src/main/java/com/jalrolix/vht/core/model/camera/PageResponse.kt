/*
 * Paging block of a camera cloud list reply; the app reads none of its fields.
 */
package com.jalrolix.vht.core.model.camera

class PageResponse
