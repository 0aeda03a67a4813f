/*
 * Turns delimited text into styled text with one bulleted paragraph per item. Both public entry
 * points first split the input with getBulletList, which treats the delimiter as a regular
 * expression and removes empty items. They then build one paragraph per item: addBullets uses the
 * platform BulletSpan, while addLeadingBullets draws the chosen BulletStyle glyph itself through
 * an anonymous LeadingMarginSpan. No state is kept between calls, and INSTANCE is the only
 * instance because the constructor is private.
 */
package com.solrilin.djidrone.base;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.BulletSpan;
import android.text.style.LeadingMarginSpan;

import androidx.annotation.ColorInt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;

import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

public final class BulletUtil {
    public static final BulletUtil INSTANCE = new BulletUtil();

    /**
     * Glyph choices for addLeadingBullets. Only the code string is read when drawing, and each
     * code shown is one char long, so the leading margin equals gapWidth.
     */
    public enum BulletStyle {
        Style1("•", "•"),
        Style2("●", "●"),
        Style3("○", "○"),
        Style4("▪", "▪"),
        Style5("■", "■"),
        Style6("□", "□"),
        Style7("►", "►");

        private final String symbol;
        private final String code;

        BulletStyle(String symbol, String code) {
            this.symbol = symbol;
            this.code = code;
        }

        public final String getCode() {
            return code;
        }

        /**
         * Lists all constants in declaration order, Style1 through Style7.
         */
        private static final EnumEntries<BulletStyle> ENTRIES = EnumEntriesKt.enumEntries(values());

        public static EnumEntries<BulletStyle> getEntries() {
            return ENTRIES;
        }
    }

    /**
     * Uses BulletSpan, so the colour applies to the platform-drawn dot and gapWidth is the space
     * between that dot and the text.
     */
    public final SpannableStringBuilder addBullets(String originText, String bulletDelimiter, int gapWidth,
                                                   @ColorInt int color) {
        Intrinsics.checkNotNullParameter(originText, "originText");
        Intrinsics.checkNotNullParameter(bulletDelimiter, "bulletDelimiter");
        List<String> bulletList = getBulletList(originText, bulletDelimiter);
        return createBulletSpans(gapWidth, color, bulletList);
    }

    public final CharSequence addLeadingBullets(String originText, String bulletDelimiter, int gapWidth,
                                                @ColorInt int color, BulletStyle bulletStyle) {
        Intrinsics.checkNotNullParameter(originText, "originText");
        Intrinsics.checkNotNullParameter(bulletDelimiter, "bulletDelimiter");
        Intrinsics.checkNotNullParameter(bulletStyle, "bulletStyle");
        List<String> bulletList = getBulletList(originText, bulletDelimiter);
        return createLeadingMarginSpans(gapWidth, color, bulletList, bulletStyle);
    }

    /**
     * Items are joined with "\n" except after the last one, so each item becomes a separate
     * paragraph with its own bullet.
     */
    public final SpannableStringBuilder createBulletSpans(int gapWidth, @ColorInt int color,
                                                          List<String> bulletList) {
        Intrinsics.checkNotNullParameter(bulletList, "bulletList");
        SpannableStringBuilder builder = new SpannableStringBuilder();

        for (int index = 0; index < bulletList.size(); index++) {
            String bullet = bulletList.get(index);
            // Each span covers its item plus the trailing newline. After appending, every span
            // starts right after the previous newline and ends at one, which keeps the paragraph
            // boundaries that leading-margin spans require. For ["a","b"] the builder holds "a\n"
            // then "b"; an empty list gives an empty builder.
            String text = bullet + (index < bulletList.size() - 1 ? "\n" : "");
            Spannable bulletSpan = new SpannableString(text);
            LeadingMarginSpan bulletLeadingMarginSpan =
                    new BulletSpan(gapWidth, color);
            // INCLUSIVE_EXCLUSIVE lets text inserted at the item's start join the span, while text
            // inserted after its end does not.
            bulletSpan.setSpan(bulletLeadingMarginSpan, 0, bulletSpan.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            builder.append(bulletSpan);
        }
        return builder;
    }

    public final CharSequence createLeadingMarginSpans(int gapWidth, @ColorInt int color,
                                                       List<String> bulletList,
                                                       BulletStyle bulletStyle) {
        Intrinsics.checkNotNullParameter(bulletList, "bulletList");
        Intrinsics.checkNotNullParameter(bulletStyle, "bulletStyle");
        SpannableStringBuilder builder = new SpannableStringBuilder();

        for (int index = 0; index < bulletList.size(); index++) {
            String text = bulletList.get(index) + (index < bulletList.size() - 1 ? "\n" : "");
            Spannable bulletSpan = new SpannableString(text);
            String code = bulletStyle.getCode();
            LeadingMarginSpan bulletLeadingMarginSpan =
                    new LeadingMarginSpan() {
                        @Override
                        public void drawLeadingMargin(Canvas c, Paint p, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
                            Intrinsics.checkNotNullParameter(c, "c");
                            Intrinsics.checkNotNullParameter(p, "p");
                            Intrinsics.checkNotNullParameter(text, "text");
                            Intrinsics.checkNotNullParameter(layout, "layout");
                            // Only the first line of each paragraph gets a glyph; wrapped lines
                            // keep the margin but stay blank.
                            if (first) {
                                // The Paint is shared with the text drawing, so its style and
                                // colour are saved and restored around the glyph.
                                Paint.Style style = p.getStyle();
                                int oldColor = p.getColor();
                                p.setStyle(Paint.Style.FILL);
                                p.setColor(color);
                                // The glyph is drawn at x = 0, with its baseline placed so its
                                // descent ends on the line bottom. The text starts at the margin
                                // from getLeadingMargin whatever the glyph's width is, so a small
                                // gapWidth can let the two overlap.
                                c.drawText(code + " ", 0f, bottom - p.descent(), p);
                                p.setColor(oldColor);
                                p.setStyle(style);
                            }
                        }

                        @Override
                        public int getLeadingMargin(boolean first) {
                            // Example: a one-character code with gapWidth 24 indents every line of
                            // the paragraph by 24 px.
                            return code.length() * gapWidth;
                        }
                    };

            bulletSpan.setSpan(bulletLeadingMarginSpan, 0, bulletSpan.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            builder.append(bulletSpan);
        }
        return builder;
    }

    public final List<String> getBulletList(String text, String bulletDelimiter) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(bulletDelimiter, "bulletDelimiter");
        // The delimiter is a regular expression, so characters such as '.' or '|' must be escaped
        // to split on them literally. Limit 0 keeps every piece.
        List<String> parts = new Regex(bulletDelimiter).split(text, 0);
        // Drop trailing empty entries; an all-empty result becomes an empty list
        Collection<String> list = CollectionsKt.emptyList();
        if (!parts.isEmpty()) {
            // Walks backward to the last non-empty piece and keeps everything up to it. For
            // "a;;b;;" with ";", the split gives ["a","","b","",""] and this step yields
            // ["a","","b"].
            ListIterator<String> iterator = parts.listIterator(parts.size());

            while (iterator.hasPrevious()) {
                if (iterator.previous().length() != 0) {
                    list = CollectionsKt.take(parts, iterator.nextIndex() + 1);
                    break;
                }
            }
        }

        List<String> list1 = Arrays.asList(list.toArray(new String[0]));
        final List<String> bulletList = new ArrayList<>();
        if (list1 != null) {
            int size = list1.size();
            if (size > 0) {
                // Interior empty pieces are removed too, so the example ends as ["a","b"]. Input
                // made only of delimiters gives an empty list, which the span builders turn into
                // empty text.
                for (int index = 0; index < size; index++) {
                    String s = list1.get(index);
                    if (!TextUtils.isEmpty(s)) {
                        Intrinsics.checkNotNull(s);
                        bulletList.add(s);
                    }
                }
            }
        }
        return bulletList;
    }

    private BulletUtil() {
    }
}
