/*
 * One chat message with its sender, content source, timing and status, ordered by timestamp when
 * sorted. The constructor sets up a text message from a user with status CREATED, stamped with the
 * local date.
 */
package com.landavo.api.ro;

import com.landavo.api.global.CabChatMessageContentSource;
import com.landavo.api.global.CabChatMessageStatus;
import com.landavo.api.global.CabChatMessageUserType;
import com.landavo.api.global.LibUtilities;

import java.util.GregorianCalendar;
import java.util.Objects;

public class CabChatMessageSummary implements Comparable<CabChatMessageSummary>{
    public long messageId;
    public long tmpMessageId;
    public long groupId;
    public long senderUserId;
    public CabChatMessageUserType senderUserType;
    public String messageText;

    public CabChatMessageContentSource contentSource;

    public String fileName;
    public int sequence;
    public int duration;
    public GregorianCalendar timestamp;
    public CabChatMessageStatus status;
    public CabChatMessageSummary()
    {
        messageId = 0;
        tmpMessageId = 0;
        groupId = 0;
        senderUserId = 0;
        senderUserType = CabChatMessageUserType.USER;
        contentSource = CabChatMessageContentSource.TEXT;
        messageText ="";
        duration = 0;
        sequence = 0;
        status = CabChatMessageStatus.CREATED;
        timestamp = LibUtilities.getLocalDate();
    }
    public String getDurationString()
    {
        // Minutes come from what remains after whole hours and seconds from what remains after
        // whole minutes, so hours are dropped. For example, 3725 seconds gives 125, then 2 minutes
        // and 5 seconds, which formats as "02:05".
        int hour = duration % 3600;
        int minute = hour / 60;
        int second = duration % 60;
        String dur = String.format("%02d:%02d",minute,second);
        return dur;
    }

    @Override
    public int hashCode() {
        return Objects.hash(messageId, tmpMessageId, groupId, senderUserId, senderUserType, contentSource, messageText, sequence, duration, fileName, status, timestamp);

    }

    @Override
    public boolean equals(Object obj) {
        // Two summaries are equal when their messageId values match; no other field is compared.
        if(!(obj instanceof CabChatMessageSummary)) return false;
        if(obj == this) return true;
        CabChatMessageSummary rhs = (CabChatMessageSummary) obj;
        return  this.messageId == rhs.messageId;
    }

    @Override
    public int compareTo(CabChatMessageSummary o) {
        // A null other, or another summary with a null timestamp, returns 1 and places this
        // message after it. A null timestamp on this object throws NullPointerException.
        if(o == null || o.timestamp == null)
            return 1;

        return this.timestamp.compareTo(o.timestamp);
    }
}
