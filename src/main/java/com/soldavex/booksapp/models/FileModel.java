/*
 * Room entity for the files table; id is the key, so there is at most one locked flag per id.
 */
package com.soldavex.booksapp.models;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The lock record of a volume, by book id.
 */
@Entity(tableName = "files")
public class FileModel {
    @PrimaryKey
    public int id;
    public boolean locked;

    public boolean isLocked() {
        return locked;
    }
}
