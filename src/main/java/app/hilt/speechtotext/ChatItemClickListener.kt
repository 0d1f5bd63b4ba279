/*
 * Handles a tap on a clickable chat row by passing the two earlier rows' prediction and text to
 * the adapter's callback.
 */
package app.hilt.speechtotext

import android.view.View

class ChatItemClickListener(val adapter: ChatAdapter, val position: Int) : View.OnClickListener {

  override fun onClick(view: View?) {
    adapter.apply {
      // The prediction comes from the answer above this item, the message from the request above that.
      onItemClick(currentList[position - 1].prediction!!, currentList[position - 2].content)
    }
  }
}
