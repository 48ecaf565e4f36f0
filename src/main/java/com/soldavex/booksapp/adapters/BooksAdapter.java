/*
 * Shows a RecyclerView list of BookModel rows and forwards row clicks to a caller-supplied
 * listener. Each bind checks the app's external files directory for downloaded PDFs, and asks the
 * Room database for bookmark and lock state. It then fills the text fields and draws a round badge
 * numbered with the book id. The context captured when a view is created is what every later bind,
 * database lookup and file check relies on.
 */
package com.soldavex.booksapp.adapters;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amulyakhare.textdrawable.TextDrawable;
import com.amulyakhare.textdrawable.util.ColorGenerator;
import com.soldavex.booksapp.global.GlobalVariable;
import com.soldavex.booksapp.models.BookModel;

import jalvivo.hadithcollectionenglish.R;

import java.io.File;
import java.util.ArrayList;

public class BooksAdapter extends RecyclerView.Adapter<BooksAdapter.BooksViewHolder> {
    /**
     * The list passed in is kept by reference, not copied; getItemCount and every bind read it
     * directly.
     */
    private ArrayList<BookModel> books;
    private final OnItemClickListener listener;
    /**
     * Assigned only in onCreateViewHolder, so binding, findBookMarkByBookId and isFilePresent need
     * a holder to have been created first.
     */
    Context context;

    public BooksAdapter(ArrayList<BookModel> books, OnItemClickListener listener) {
        this.books = books;
        this.listener = listener;
    }

    @Override
    public BooksAdapter.BooksViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.book_adapter_new, parent, false);
        return new BooksViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BooksViewHolder holder, int position) {
        Log.d("bookAdapterFile", GlobalVariable.BOOK_NAME_FILE + books.get(position).getBook_name());
        // A PDF named with the current BOOK_NAME_FILE prefix plus the book name marks the book as
        // downloaded; INVISIBLE rather than GONE keeps the icon's space in the row layout.
        if (isFilePresent(GlobalVariable.BOOK_NAME_FILE + books.get(position).getBook_name())) {
            holder.bookexist.setVisibility(View.VISIBLE);
        } else {
            holder.bookexist.setVisibility(View.INVISIBLE);
        }

        if (findBookMarkByBookId(books.get(position).book_id)) {
            holder.bookmarked.setVisibility(View.VISIBLE);
        } else {
            holder.bookmarked.setVisibility(View.INVISIBLE);
        }

        // The lock is only set when the file table has at least one row; with an empty table the
        // lock keeps whatever visibility the layout or an earlier bind left it with.
        if (GlobalVariable.getDatabase(context).fileClass().getFiles().size() > 0) {
            // Locked means the file row for this book id is flagged and the base-named PDF is
            // absent; e.g. book name X is looked up as Hadith Collection English X.pdf, so once
            // that file exists the lock is hidden.
            if (GlobalVariable.getDatabase(context).fileClass().getFileById(books.get(position).getBook_id()).isLocked() && !isFilePresent(GlobalVariable.BASE_BOOK_NAME + books.get(position).getBook_name())) {
                holder.lock.setVisibility(View.VISIBLE);
            } else {
                holder.lock.setVisibility(View.GONE);
            }
        }

        // The two store entries show only their name, so the secondary fields are cleared
        // explicitly rather than keeping text from a recycled row.
        if (books.get(position).getBook_name().equals(GlobalVariable.MORE_ISLAMIC_APPS)) {
            holder.bookNameArabic.setText("");
            holder.bookNameMeaning.setText("");
            holder.bookInfo.setText("");
        } else if (books.get(position).getBook_name().equals(GlobalVariable.MORE_ISLAMIC_APPS2)) {
            holder.bookNameArabic.setText("");
            holder.bookNameMeaning.setText("");
            holder.bookInfo.setText("");
        } else {
            holder.bookNameArabic.setText(books.get(position).book_name_arabic);
            holder.bookNameMeaning.setText(books.get(position).book_meaning);
            // E.g. info "Vol", ayah 7 and para 2 give "Vol <ayah label>-7 <para label>-2", with
            // both labels read from string resources.
            holder.bookInfo.setText(books.get(position).book_info + " " + context.getString(R.string.ayah) + "-" + books.get(position).book_ayah + " " + context.getString(R.string.para) + "-" + books.get(position).book_para);
        }

        SpannableString content = new SpannableString(books.get(position).book_name);
        // The span covers the whole name, from 0 to its length.
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        holder.bookName.setText(content);

        // The badge text is the book id, and its colour is picked by ColorGenerator from that same
        // id, so a given id keeps the same colour on every bind.
        TextDrawable drawable = TextDrawable.builder()
                .beginConfig()
                .textColor(Color.WHITE)
                .fontSize(50) /* size in px */
                .toUpperCase()

                .endConfig()
                .round()
                .build(String.valueOf(books.get(position).book_id), ColorGenerator.DEFAULT.getColor(books.get(position).book_id));

        holder.surahNumber.setImageDrawable(drawable);
        // Must run after the views are filled, so the click reports the item and position this
        // bind used.
        holder.bind(books.get(position), listener, position);
    }

    private boolean findBookMarkByBookId(int book_id) {
        // Each call builds the database through GlobalVariable.getDatabase and queries the DAO on
        // the calling thread, which that builder permits.
        return GlobalVariable.getDatabase(context).daoClass().isBookmarked(book_id);
    }

    public boolean isFilePresent(String fileName) {
        // The caller passes the name without extension; only the root of the app-specific external
        // files directory is searched.
        String path = context.getExternalFilesDir(null).getPath() + "/" + fileName + ".pdf";
        File file = new File(path);
        return file.exists();
    }

    @Override
    public int getItemCount() {
        return books.size();
    }

    public interface OnItemClickListener {
        /**
         * The position is the one captured at bind time.
         */
        void onItemClick(BookModel item, int position);
    }

    public class BooksViewHolder extends RecyclerView.ViewHolder {
        TextView bookName, bookNameArabic, bookInfo, bookNameMeaning;
        ImageView surahNumber;
        ImageView bookexist, bookmarked, lock;
        RelativeLayout booksLayout;

        public BooksViewHolder(View itemView) {
            super(itemView);
            bookName = itemView.findViewById(R.id.book_name);
            bookNameArabic = itemView.findViewById(R.id.book_name_arabic);
            bookInfo = itemView.findViewById(R.id.book_info);
            bookNameMeaning = itemView.findViewById(R.id.bangla_meaning);
            surahNumber = itemView.findViewById(R.id.surah_number);
            bookexist = itemView.findViewById(R.id.exist);
            bookmarked = itemView.findViewById(R.id.bookmark);
            lock = itemView.findViewById(R.id.lock);
        }

        /**
         * Replaces the row's click listener on every bind, so a recycled view reports its newest
         * item; the position is not refreshed if items move without a rebind.
         */
        public void bind(final BookModel item, final OnItemClickListener listener, int position) {

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(item, position);
                }
            });
        }
    }
}
