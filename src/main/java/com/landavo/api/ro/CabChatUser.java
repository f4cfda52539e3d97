/*
 * A chat participant identified by user type and id, with a display name.
 */
package com.landavo.api.ro;

import com.landavo.api.global.CabChatMessageUserType;

import java.util.Objects;

public class CabChatUser {
    public CabChatMessageUserType cabChatUserType;
    public long cabChatUserId;
    public String name;
    public CabChatUser(){
        cabChatUserType = CabChatMessageUserType.USER;
        cabChatUserId = 0;
        name = "";
    }

    @Override
    public int hashCode() {
        return Objects.hash(cabChatUserType, cabChatUserId, name);
    }
    @Override
    public boolean equals(Object obj) {
        // Equality needs the same user type and id. The name is not compared, so two entries that
        // differ only in name are equal.
        if(!(obj instanceof CabChatUser)) return false;
        if(obj == this) return true;
        CabChatUser rhs = (CabChatUser) obj;
        return  rhs.cabChatUserType == this.cabChatUserType
                && rhs.cabChatUserId == this.cabChatUserId;
    }
}
