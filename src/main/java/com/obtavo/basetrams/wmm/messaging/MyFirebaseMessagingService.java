/*
 * Turns each incoming push message that has a notification part into a system notification;
 * data-only messages show nothing. A web address taken from the data payload, if present, becomes
 * the action opened on tap. On Android O and later the channel is created just before posting, and
 * every post uses id 0, so each new notification replaces the previous one.
 */
package com.obtavo.basetrams.wmm.messaging;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.obtavo.basetrams.wmm.R;

import java.util.Map;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onNewToken(String token) {

    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        RemoteMessage.Notification m = remoteMessage.getNotification();
        if (m != null) {
            String notificationUrl = null;
            String notificationUrlKey = getString(R.string.notification_url_key);

            Map<String, String> payload = remoteMessage.getData();
            if (payload != null && payload.containsKey(notificationUrlKey)) {
                notificationUrl = payload.get(notificationUrlKey);
                if (!notificationUrl.contains("://")) {
                    notificationUrl = "http://" + notificationUrl; // make sure its a web address
                }
            }

            Resources r = getApplicationContext().getResources();

            NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle();
            // The body fills both the collapsed text and the expanded BigTextStyle; auto-cancel
            // removes the notification once it is tapped.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this,
                    getString(R.string.channel_id))
                    .setContentText(m.getBody())
                    .setAutoCancel(true)
                    .setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL)
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(m.getBody()))
                    .setColor(r.getColor(R.color.colorPrimary))
                    .setSmallIcon(R.drawable.ic_logo_notification);

            // The tap action is set only for a non-empty address; without one, tapping just
            // dismisses the notification.
            if (notificationUrl != null && !notificationUrl.equals("")) {
                Intent deepLinkIntent = new Intent(Intent.ACTION_VIEW);
                deepLinkIntent.setData(Uri.parse(notificationUrl));
                builder.setContentIntent(PendingIntent.getActivity(this, 0, deepLinkIntent, 0));
            }

            String title = m.getTitle();
            if (title != null) {
                builder.setContentTitle(title);
            }

            NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this);

            // The channel must exist before notify on these versions; creating it again with the
            // same id does not add a duplicate channel.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel channel = new NotificationChannel(getString(R.string.channel_id),
                        getString(R.string.channel_name),
                        NotificationManager.IMPORTANCE_HIGH);
                NotificationManager nm = getSystemService(NotificationManager.class);
                nm.createNotificationChannel(channel);
            }

            notificationManager.notify(0, builder.build());
        }

    }

}
