/*
 * One entry of the JSON messageList array that MessageInforResponse carries.
 */
package com.jalrolix.vht.main.model.message

class ContentMessageResponse
