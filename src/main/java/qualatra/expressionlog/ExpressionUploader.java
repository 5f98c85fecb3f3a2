/*
 * Uploads ExpressionRecords to an HTTP endpoint in the background through one shared instance. The
 * public send methods build a record, resolve the target URL, and submit uploadRecord to a thread
 * pool. The URL comes either from the static enabled/baseUrl pair or from remote config.
 * uploadRecord posts the record as JSON, or as a multipart form with a PNG when an output
 * directory is set and a bitmap is given. It then posts any expressions queued by enqueue as one
 * JSON array, and a counter tracks how many posts returned HTTP 200.
 */
package qualatra.expressionlog;

import android.graphics.Bitmap;

import qualatra.strings.EncodedString;
import qualatra.adsconfig.AdsKeys;
import qualatra.ast.Codec;
import qualatra.cache4.ExpressionList;
import qualatra.http.HttpClient;
import qualatra.http.HttpRequest;
import qualatra.http.HttpResponse;
import qualatra.http.MediaType;
import qualatra.http.MultipartBody;
import qualatra.http.RequestBody;
import qualatra.remoteconfig.ObservableConfig;
import qualatra.remoteconfig.RemoteConfigHolder;
import qualatra.util2.Logger2;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.Iterator;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ExpressionUploader {
    /**
     * Passed as the tag to every Logger2.errorTaggedException call in this class; it plays no part
     * in the HTTP requests.
     */
    private static final EncodedString apiKey = new EncodedString(new byte[]{80, 65, 89, 77, 65, 120, 99, 76, 74, 104,
            107, 99, 69, 81, 115, 81, 69, 103, 85, 77, 65, 67, 56, 79, 67, 119, 81, 76, 69, 81, 61, 61, 10});
    /**
     * Read only while enabled is true; otherwise the URL comes from remote config.
     */
    public static  String  baseUrl = "null";
    public static boolean enabled = false;
    private static final MediaType jsonType = MediaType.parse("application/json; charset=utf-8");
    private static ExpressionUploader instance;
    private final ExecutorService executor;
    /**
     * Copy-on-write list, so enqueue can add while flushPending iterates. It only ever receives
     * deep copies, never the caller's own lists.
     */
    private final CopyOnWriteArrayList<ExpressionList> pending;
    /**
     * Counts responses with code 200 from post and postWithAttachment across all worker threads.
     * getSuccessCount reads it and resetCount sets it back to zero.
     */
    private AtomicInteger successCount = new AtomicInteger(0);
    private File outputDir=null;
    private ExpressionUploader() {
        // One worker per available processor, so several uploads can run at once and they may
        // finish in any order.
        executor = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors());
        pending = new CopyOnWriteArrayList();
    }

    public static ExpressionUploader getInstance() {
        if (instance == null) {
            instance = new ExpressionUploader();
        }
        return instance;
    }

    /**
     * Setting a directory turns on image uploads. Without it no PNG is written, and uploadRecord
     * sends JSON only even when a bitmap is given.
     */
    public static void setOutputDir(File dir) {
        getInstance().outputDir = dir;
    }

    /**
     * Runs on an executor thread. Any exception from saving, serializing or posting is logged and
     * skips the remaining steps, including the batch flush. The PNG is deleted afterwards either
     * way.
     */
    private void uploadRecord(Bitmap bitmap, ExpressionRecord record, String finalUrl) {
        File tmpImage = null;
        try {
            // Save bitmap as PNG to the output directory if set
            if (outputDir != null) {
                tmpImage = BitmapFiles.saveBitmapAsPng(bitmap, outputDir);
            }
            JSONObject json = record.toJson();
            if (tmpImage == null) {
                // JSON-only logging
                postJson(finalUrl, "/api/expression", json);
            } else {
                // JSON + image multipart
                postWithAttachment(finalUrl, "/api/expression/attachment", json, tmpImage);
            }
            // Flush batched records
            flushPending(finalUrl, "/api/expression/multiples");
        } catch (Exception e) {
            Logger2.errorTaggedException(apiKey, e);
        }

        // Delete temporary PNG file after upload
        if (tmpImage != null) {
            try{
                tmpImage.delete();
            } catch (Exception e) {
                // Ignore deletion errors
            }
        }
    }
    /**
     * Opens a new HttpClient per call and posts the text with fixed headers. The response is
     * returned unchecked, and only code 200 raises successCount, so other 2xx codes are not
     * counted.
     */
    private HttpResponse post(String url, String path, String json) throws IOException {
        HttpClient client = new HttpClient();
        HttpRequest.Builder builder = new HttpRequest.Builder();
        builder.url(new URL(url + path));
        builder.header("Content-Type", "application/json");
        builder.header("Accept-Encoding", "gzip, deflate, br");
        builder.header("Accept", "*/*");
        builder.header("AppId", "YOUR_APP_ID");
        builder.header("VersionCode", String.valueOf(20241201));
        builder.header("VersionName", "7.2.5.253");
        builder.post(RequestBody.create(jsonType, json));
        HttpResponse response = client.newCall(builder.build()).execute();
        if (response.code() == 200) {
            successCount.incrementAndGet();
        }
        return response;
    }

    private HttpResponse postJson(String url, String path, JSONObject json) throws IOException, JSONException {
        return post(url, path, json.toString(0));
    }

    /**
     * Sends the file and the record's compact JSON as two form parts, "file" and "expr". The
     * file's MIME type is looked up from its name through URLConnection's file name map, with an
     * octet-stream fallback.
     */
    private HttpResponse postWithAttachment(String url, String path, JSONObject json, File file) throws IOException, JSONException {
        HttpClient client = new HttpClient();
        HttpRequest.Builder builder = new HttpRequest.Builder();
        builder.url(new URL(url + path));
        builder.header("Accept-Encoding", "gzip, deflate, br");
        builder.header("Accept", "*/*");
        builder.header("AppId", "YOUR_APP_ID");
        builder.header("VersionCode", String.valueOf(20241201));
        builder.header("VersionName", "7.2.5.253");
        String mimeType = BitmapFiles.guessMimeType(file.getPath());
        builder.post(
                new MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .addFile("file", file.getName(), RequestBody.create(MediaType.parse(mimeType), file))
                        .addField("expr", json.toString(0))
                        .build()
        );
        HttpResponse response = client.newCall(builder.build()).execute();
        if (response.code() == 200) {
            successCount.incrementAndGet();
        }
        return response;
    }
    /**
     * enqueue shares this lock, so nothing can be added between the copy and clear() and then
     * lost. Copying into a TreeSet sorts the queued lists and drops any that compare equal, which
     * needs ExpressionList to be Comparable. The queue is cleared whether or not the post
     * succeeded, so a failed batch is not retried.
     */
    private synchronized void  flushPending(  String url, String path){
            Set sorted = new TreeSet( pending );
            if (!sorted.isEmpty()) {
                try {
                    JSONArray arr =    new JSONArray();
                    for (Iterator<ExpressionList> i = sorted.iterator(); i.hasNext();) {
                         ExpressionList e = i.next();
                        String expr =  Codec.toInfix( e);
                        String exprTex =  Codec.toLatex( e);
                        // Each queued list becomes a record with source "keyboard" and both infix
                        // and LaTeX text from Codec, so the array holds one JSON object per
                        // distinct expression.
                        ExpressionRecord rec = new ExpressionRecordBuilder().source("keyboard").infix(expr)
                                .latex(exprTex).build();
                        arr.put (rec.toJson() );
                    }
                    post(url, path, arr.toString(0));
                } catch ( Exception e) {
                    Logger2.errorTaggedException(apiKey, e);
                }
                pending.clear();}

    }
    /**
     * Stores a deep copy so later edits to the caller's list do not change what is sent. A
     * failure, including a null argument, is logged and nothing is queued. Queued items go out
     * only with the next uploadRecord.
     */
    public synchronized  void enqueue(ExpressionList expression) {
        try{
            ExpressionList copy = expression.deepCopy();
            pending.add(copy);
        }catch (Exception e) {
            Logger2.errorTaggedException(apiKey, e);
        }
    }
    public int getSuccessCount() {
        return successCount.get();
    }

    public void send(Bitmap bitmap, ExpressionList expression) {
        sendWithData(null, null, null, bitmap, expression, null,null);
    }

    public void sendWithLabel(Bitmap bitmap, ExpressionList expression,String infix, String latex) {
        sendWithData(infix, latex, null, bitmap, expression,null,null);
    }

    public void sendExpression(ExpressionList expression){
        sendWithData(null, null, null, null, expression,null,null);
    }

    public void sendRecord(ExpressionRecord record){
        sendRecordWithImage(record, null);
    }

    /**
     * When enabled is true, baseUrl is used as is; otherwise the remote config string for
     * EXPRESSION_LOG_URL is used if it is non-empty. Example: with enabled false and the config
     * returning "", finalUrl stays null, so the method returns and the record is dropped.
     */
    public void sendRecordWithImage(ExpressionRecord record, Bitmap bitmap){
        ObservableConfig remoteConfig = RemoteConfigHolder.getInstance();
        String finalUrl = enabled ? baseUrl : null;
        if (!enabled && remoteConfig != null) {
            String url = remoteConfig.getString(AdsKeys.EXPRESSION_LOG_URL.get());
            if (url != null && !url.isEmpty()) finalUrl = url;
        }
        if (finalUrl == null || finalUrl.isEmpty()) return;

        final String urlForUpload = finalUrl;
        executor.submit(() -> uploadRecord(bitmap, record, urlForUpload));
    }
    /**
     * Send expression with label data (infix, latex, asciiMath strings).
     */
    public void sendWithData(String infix, String latex, String asciiMath ,
                            Bitmap bitmap, ExpressionList expression,
                            Object column0,Object column1) {
        sendComplete(infix, latex, asciiMath, bitmap, expression, column0, column1, null, null, null);
    }

    /**
     * Send expression with complete data (label strings, columns, source, expression).
     */
    public void sendComplete(String infix ,String latex, String asciiMath ,
                             Bitmap bitmap, ExpressionList expression,
                             Object column0,Object column1, Object input,
                             Object answer,String source ) {
        // Input and answer end up in column2 and column3. When infix is also set, a non-null input
        // replaces the parsed text that toJson would otherwise write under column2.
        try{
            ExpressionRecord record = new ExpressionRecordBuilder()
                .infix(infix)
                .latex(latex)
                .asciiMath(asciiMath)
                .expression(expression!=null?expression.deepCopy():null)
                .column0( column0)
                .column1(column1)
                .column2(input)
                .column3(answer)
                .source(source)
                .build();
        sendRecordWithImage(record,bitmap);
    }catch (Exception e) {
        Logger2.errorTaggedException(apiKey, e);
    }}

    public void sendImage(Bitmap bitmap) {
        sendWithData(null, null, null, bitmap, null, null,null);
    }

    /**
     * The expression text travels in the latex field and the JSONObject in column1, where toJson
     * stores its toString text.
     */
    public void sendJson(String expr, JSONObject json) {
        sendWithData(null, expr, null, null, null, null,json);
    }

    public void resetCount() {
        successCount.set(0);
    }

    /**
     * Stops new submissions and waits up to ten minutes for running and queued uploads, returning
     * after the timeout even if some are unfinished. The instance is never recreated, so later
     * submits are rejected by the executor.
     */
    public void shutdown() throws InterruptedException {
        executor.shutdown();
        executor.awaitTermination(10, TimeUnit.MINUTES);
    }
}
