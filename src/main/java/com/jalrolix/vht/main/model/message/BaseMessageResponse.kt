/*
 * Common parent of the entries a message list shows: alarm messages and the time headers
 * between them.
 */
package com.jalrolix.vht.main.model.message

abstract class BaseMessageResponse
