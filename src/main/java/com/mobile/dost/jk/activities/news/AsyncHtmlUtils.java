/*
 * Static helpers that turn HTML into styled Spanned text, wrap an iterator or a spliterator
 * supplier as an ordered sequential stream source, and complete a CompletableFuture with a value
 * or an error. The methods share no state and can be called in any order.
 */
package com.mobile.dost.jk.activities.news;

import android.text.Html;
import android.text.Spanned;

import java.util.Iterator;
import java.util.Spliterator;
import java.util.Spliterators;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

import retrofit2.HttpException;

import sequences.SequenceSupplier;

public final class AsyncHtmlUtils {
    public static Spanned parseHtml(String html) {
        // This two-argument fromHtml overload needs API 24 (N) or later, so callers check the SDK
        // version first.
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
    }

    public static Spliterator toSpliterator(Iterator iter) {
        return Spliterators.spliteratorUnknownSize(iter, Spliterator.ORDERED);
    }

    public static Stream toStream(SequenceSupplier seq) {
        // The supplier is used as a deferred spliterator source; ORDERED is the reported
        // characteristic and false makes the stream sequential.
        return StreamSupport.stream(seq, Spliterator.ORDERED, false);
    }

    public static void completeFuture(CompletableFuture future, Object result) {
        future.complete(result);
    }

    public static void failFuture(CompletableFuture future, Throwable ex) {
        future.completeExceptionally(ex);
    }

    public static void failFutureWithHttp(CompletableFuture future, HttpException ex) {
        future.completeExceptionally(ex);
    }

}
