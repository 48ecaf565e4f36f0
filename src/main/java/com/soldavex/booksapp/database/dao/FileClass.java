/*
 * Room queries for the files table: list all lock records, fetch one by id (null when no row
 * matches), and set a record's locked flag.
 */
package com.soldavex.booksapp.database.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.soldavex.booksapp.models.FileModel;

import java.util.List;

@Dao
public interface FileClass {

    @Query("SELECT * FROM files")
    List<FileModel> getFiles();

    @Query("SELECT * FROM files WHERE id = :id")
    FileModel getFileById(int id);

    @Query("UPDATE files SET locked = :locked WHERE id = :id")
    void update(boolean locked, int id);
}
