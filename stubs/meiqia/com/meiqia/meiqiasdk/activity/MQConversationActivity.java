// Stand-in for the Meiqia customer-chat SDK, which no registry serves: the chat screen. With no chat service it
// shows an empty page.
package com.meiqia.meiqiasdk.activity;

import androidx.fragment.app.FragmentActivity;

public class MQConversationActivity extends FragmentActivity {
}
