// Stand-in for Chat SDK's ChatActivity (co.chatsdk), which the registry does not serve: the chat
// screen of one thread, here showing just the thread's id.
package co.chatsdk.ui.chat;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class ChatActivity extends Activity {
    public static final String THREAD_ENTITY_ID = "THREAD_ENTITY_ID";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView threadId = new TextView(this);
        threadId.setText(getIntent().getStringExtra(THREAD_ENTITY_ID));
        setContentView(threadId);
    }
}
