// Stand-in for Chat SDK's InterfaceAdapter (co.chatsdk), which the registry does not serve: the
// screens the chat library opens; here only the chat screen of one thread.
package co.chatsdk.core.interfaces;

import android.content.Context;

public interface InterfaceAdapter {
    void startChatActivityForID(Context context, String threadEntityID);
}
