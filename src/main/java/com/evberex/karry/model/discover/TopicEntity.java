/*
 * Gson-mapped topic with an id, a name, a post count, a createTime kept as a string, and a deleted
 * flag.
 */
package com.evberex.karry.model.discover;

import com.google.gson.annotations.SerializedName;

public class TopicEntity {

        @SerializedName("id")
        public int id;
        @SerializedName("name")
        public String name;
        @SerializedName("postCount")
        public int postCount;
        @SerializedName("createTime")
        public String createTime;
        @SerializedName("deleted")
        public boolean deleted;
}
