// Stand-in for Chat SDK's ChatSDK entry point (co.chatsdk), which the registry does not serve: its
// ui() opens the stand-in ChatActivity for a thread id.
package co.chatsdk.core.session;

import android.content.Context;
import android.content.Intent;

import co.chatsdk.core.interfaces.InterfaceAdapter;
import co.chatsdk.ui.chat.ChatActivity;

public class ChatSDK {
    private static final InterfaceAdapter UI = (context, threadEntityID) -> context.startActivity(
            new Intent(context, ChatActivity.class).putExtra(ChatActivity.THREAD_ENTITY_ID, threadEntityID));

    public static InterfaceAdapter ui() {
        return UI;
    }
}
