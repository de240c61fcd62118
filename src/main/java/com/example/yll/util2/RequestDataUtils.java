/*
 * Sends the app's POST requests through MyApplication.httpClient and reports each reply to an
 * HttpCallback as plain strings. Public entry points either turn a bean or map into JSON with
 * GsonUtil or pass a key/value pair or a map, then forward to one private sender. The senders
 * differ in three ways: which httpClient factory they start from, whether they add a Bearer token
 * read from PrefsHelper, and how they read the reply. A reply is passed on as raw text, unwrapped
 * from an ApiResult, or unwrapped from a PhoneResult, and in every case LoadingDialog is dismissed
 * before the callback hears anything. The SmsCallback methods at the top fold the HttpCallback
 * outcomes into a single onResponse(data, ok) call.
 */
package com.example.yll.util2;

import android.content.Context;

import com.example.yll.MyApplication;
import com.example.yll.callback.HttpCallback;
import com.example.yll.callback.SmsCallback;
import com.example.yll.model.ApiResult;
import com.example.yll.model.LoginRequest;
import com.example.yll.model.PhoneResult;
import com.example.yll.util.log.AppLog;
import com.example.yll.config.Constants;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import b.q.a.a.b.a_2;
import b.q.a.a.b.b_2;
import b.q.a.a.b.c_2;
import b.q.a.a.b.d_2;

/**
 * Holds no fields. The only state it reads is the stored token, fetched again each time a
 * token-aware request is built, so a token saved or cleared later has no effect on a request that
 * is already built.
 */
public class RequestDataUtils {

    /**
     * Sends the LoginRequest as a JSON body with no token through postJsonAnonymous, which unwraps
     * the reply as a PhoneResult. The SmsCallback gets (data, true) on success. It gets (message,
     * false) when the result code is not "200", when the status is not 200, or when the request
     * fails, so every outcome reaches the caller.
     */
    public static void sendSmsCode(Context context, LoginRequest request, final SmsCallback callback) {
        postJsonAnonymous(Constants.BASE_URL + "/api-user/sendSmsCode", request, new HttpCallback() {
            @Override
            public void onSuccess(String data) {
                // data is PhoneResult.getData() as produced by postApiAnonymous. It is not the
                // whole response body.
                callback.onResponse(data, true);
            }

            @Override
            public void onResult(boolean flag) {
                // onResult carries only a flag, so data is reported as the empty string and the
                // flag passes through unchanged.
                callback.onResponse("", flag);
            }

            // Errors are passed to the callback as a failed response.
            @Override
            public void onError(String message) {
                callback.onResponse(message, false);
            }
        });
    }

    /**
     * Posts to any url through postForm with an empty key and an empty value, so the request
     * carries one empty form pair, a Bearer header when a token is stored, and an
     * ApiResult-unwrapped reply. Unlike sendSmsCode, errors only show a toast on the given context
     * and the SmsCallback is not called, so a caller must not wait on the callback to learn of a
     * failure.
     */
    public static void postEmptyForm(final Context context, String url, final SmsCallback callback) {
        postForm(url, "", "", new HttpCallback() {
            @Override
            public void onSuccess(String data) {
                // data is the ApiResult's data serialized back to JSON by Gson, so the caller
                // receives JSON text rather than the whole response.
                callback.onResponse(data, true);
            }

            @Override
            public void onResult(boolean flag) {
                callback.onResponse("", flag);
            }

            @Override
            public void onError(String message) {
                // context is captured by this anonymous callback, which is why the parameter is
                // final. No onResponse call follows on this path.
                ToastUtil.show(context, message);
            }
        });
    }

    /**
     * Posts the LoginRequest as JSON with no token via postJsonAnonymous and the PhoneResult
     * unwrap. Success and onResult reach the SmsCallback. Every error path ends in a toast only: a
     * non-"200" result code, a non-200 status or a failed request.
     */
    public static void updatePassword(final Context context, LoginRequest request, final SmsCallback callback) {
        postJsonAnonymous(Constants.BASE_URL + "/api-user/updatePw", request, new HttpCallback() {
            @Override
            public void onSuccess(String data) {
                callback.onResponse(data, true);
            }

            @Override
            public void onResult(boolean flag) {
                callback.onResponse("", flag);
            }

            @Override
            public void onError(String message) {
                ToastUtil.show(context, message);
            }
        });
    }

    /**
     * Posts the phone as a single "phone" form parameter with no token through postFormAnonymous.
     * ok is true only when the unwrapped PhoneResult data is exactly "true". For example, data
     * "false" gives onResponse("false", false), while a failed request gives onResponse(message,
     * false), so a caller can tell an unknown phone from a failure only by the data text.
     */
    public static void checkPhoneExist(Context context, String phone, final SmsCallback callback) {
        postFormAnonymous(Constants.BASE_URL + "/api-user/phoneExist", "phone", phone, new HttpCallback() {
            @Override
            public void onSuccess(String data) {
                // The literal is the receiver, so null data gives false instead of throwing. The
                // match is case-sensitive, so "True" also gives false.
                callback.onResponse(data, "true".equals(data));
            }

            // Kept in step with the other adapters: a bare flag becomes onResponse("", flag).
            @Override
            public void onResult(boolean flag) {
                callback.onResponse("", flag);
            }

            // Errors are passed to the callback as a failed response.
            @Override
            public void onError(String message) {
                callback.onResponse(message, false);
            }
        });
    }

    /**
     * Serializes bean to a JSON string with GsonUtil and sends it via postRawFallback. That sender
     * adds a Bearer header only when a token is stored and unwraps the reply from an ApiResult, so
     * onSuccess receives the JSON of the result's data, not the whole body.
     */
    public static void postJson(String url, Object bean, final HttpCallback callback){
        postRawFallback(url, GsonUtil.getInstance().toJson(bean), callback);
    }

    /**
     * Serializes bean the same way, but postRawAuth adds the Authorization header from the stored
     * token without first checking whether it is empty. The reply is unwrapped exactly as in
     * postJson.
     */
    public static void postJsonWithHeader(String url, Object bean, final HttpCallback callback){
        postRawAuth(url, GsonUtil.getInstance().toJson(bean), callback);
    }

    /**
     * Sends one key/value form pair via postFormOptional, which adds the token when one is stored
     * and unwraps the reply from an ApiResult. postEmptyForm calls this with both key and value
     * empty.
     */
    public static void postForm(String url, String key,String value, final HttpCallback callback){
        postFormOptional(url, key, value, callback);
    }

    /**
     * Goes to postFormTokenOptional, which also adds the token only when one is stored. The
     * request and reply handling match postForm; the one difference is that postFormOptional logs
     * the message on one of its paths.
     */
    public static void postFormWithToken(String url, String key, String value, final HttpCallback callback) {
        postFormTokenOptional(url, key, value, callback);
    }

    /**
     * Sends an already-built JSON string through postRawOptional, which adds a token header when
     * one is stored and passes the reply on as raw text. No result code is checked, so a reply
     * that reports an error in its body still arrives in onSuccess.
     */
    public static void postRawOptionalToken(String url, String postJson, final HttpCallback callback) {
        postRawOptional(url, postJson, callback);
    }

    /**
     * Hands the map to postMapStrict, which always adds the Authorization header and unwraps the
     * reply from an ApiResult.
     */
    public static void postMapWithHeader(String url, Map<String, String> params, final HttpCallback callback) {
        postMapStrict(url, params, callback);
    }

    /**
     * postMapJson turns the map into a JSON object body with Gson, adds the token header only when
     * one is stored, and passes the raw reply text on.
     */
    public static void postMapAsJson(String url, Map<String, String> params, final HttpCallback callback) {
        postMapJson(url, params, callback);
    }

    /**
     * postFormMapAnonymous hands the map over with no token and unwraps the reply from an
     * ApiResult.
     */
    public static void postMapAnonymous(String url, Map<String, String> params, final HttpCallback callback) {
        postFormMapAnonymous(url, params, callback);
    }

    /**
     * postMapOptional adds the token only when one is stored and unwraps the reply from an
     * ApiResult, so callers get the JSON of the result's data.
     */
    public static void postMapOptionalToken(String url, Map<String, String> params, final HttpCallback callback) {
        postMapOptional(url, params, callback);
    }

    /**
     * postMapRawBody hands the map, unconverted, to the object from httpClient.c(), sends no
     * token, and passes the raw reply text on.
     */
    public static void postMapRawAnonymous(String url, Map<String, String> params, final HttpCallback callback) {
        postMapRawBody(url, params, callback);
    }

    // Sends the body without a token and passes the raw response through.
    private static void postRawBody(String url, String postBody, final HttpCallback callback){
        // A new object comes from httpClient.c() on each call. It receives the url, then the
        // Content-Type pair, then the body, and only after that the listener. The casts to d_2
        // change only the static type; the same object flows through every step.
        b_2 builder = MyApplication.httpClient.c();
        builder.a(url);
        b_2 jsonBuilder = (d_2) builder;
        jsonBuilder.a("Content-Type", "application/json");
        d_2 request = (d_2) jsonBuilder;
        request.b(postBody);
        // The two a overloads get a status code together with a JSONObject or a JSONArray. Both
        // pass that value's toString() JSON text to onSuccess without looking at the status or at
        // any result code.
        request.a(new b.q.a.a.d.b_2() {
                    @Override
                    public void a(int code, JSONObject base) {
                        LoadingDialog.dismiss();
                        callback.onSuccess(base.toString());
                    }

                    @Override
                    public void a(int code, JSONArray base) {
                        LoadingDialog.dismiss();
                        callback.onSuccess(base.toString());
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        LoadingDialog.dismiss();
                        // Here a code of 200 still counts as success: message itself goes to
                        // onSuccess as the data. Any other code, for example 500, sends the same
                        // message to onError.
                        if (code == 200) {
                            // On the 200 path the message is logged with the class name as a
                            // prefix. The error path logs only a fixed tag and leaves the message
                            // out.
                            AppLog.logFormatted("RequestDataUtils" + message);
                            callback.onSuccess(message);
                        } else {
                            AppLog.logFormatted("RequestDataUtilsfuck");
                            callback.onError(message);
                        }
                    }
                });
    }

    // Sends the body with the token when one is stored and passes the raw response through.
    private static void postRawOptional(String url, String postBody, final HttpCallback callback) {
        // The token is read on every call, and an empty string selects the branch that omits the
        // Authorization header. The two branches differ only in that header, so a change to one
        // listener must be copied to the other.
        String token = PrefsHelper.getInstance().getString("token");
        if (!token.equals("")) {
            b_2 builder = MyApplication.httpClient.c();
            builder.a(url);
            b_2 jsonBuilder = (d_2) builder;
            jsonBuilder.a("Content-Type", "application/json");
            b_2 authBuilder = (d_2) jsonBuilder;
            // The header value is "Bearer " followed by the token; a token abc gives "Bearer abc".
            authBuilder.a("Authorization", "Bearer " + token);
            d_2 request = (d_2) authBuilder;
            request.b(postBody);
            // Uses the same raw pass-through as postRawBody but without its log lines: both a
            // overloads report the parsed body's text, and onFailure splits on code 200.
            request.a(new b.q.a.a.d.b_2() {
                @Override
                public void a(int code, JSONArray base) {
                    LoadingDialog.dismiss();
                    callback.onSuccess(base.toString());
                }

                @Override
                public void a(int code, JSONObject base) {
                    LoadingDialog.dismiss();
                    callback.onSuccess(base.toString());
                }

                @Override
                public void onFailure(int code, String message) {
                    LoadingDialog.dismiss();
                    if (code == 200) {
                        callback.onSuccess(message);
                    } else {
                        callback.onError(message);
                    }
                }
            });
        } else {
            // With no stored token the request is built the same way, minus the Authorization
            // header.
            b_2 builder = MyApplication.httpClient.c();
            builder.a(url);
            b_2 jsonBuilder = (d_2) builder;
            jsonBuilder.a("Content-Type", "application/json");
            d_2 request = (d_2) jsonBuilder;
            request.b(postBody);
            request.a(new b.q.a.a.d.b_2() {
                @Override
                public void a(int code, JSONArray base) {
                    LoadingDialog.dismiss();
                    callback.onSuccess(base.toString());
                }

                @Override
                public void a(int code, JSONObject base) {
                    LoadingDialog.dismiss();
                    callback.onSuccess(base.toString());
                }

                @Override
                public void onFailure(int code, String message) {
                    LoadingDialog.dismiss();
                    // A 200 code counts as success here too, with message as the data.
                    if (code == 200) {
                        callback.onSuccess(message);
                    } else {
                        callback.onError(message);
                    }
                }
            });
        }
    }

    // Sends the body with the token when one is stored and unwraps the ApiResult.
    private static void postRawFallback(String url, String postBody, final HttpCallback callback) {
        // An empty token means no Authorization header. Either way the same unwrapping listener is
        // attached.
        String token = PrefsHelper.getInstance().getString("token");
        if (!token.equals("")) {
            b_2 builder = MyApplication.httpClient.c();
            builder.a(url);
            b_2 jsonBuilder = (d_2) builder;
            jsonBuilder.a("Content-Type", "application/json");
            b_2 authBuilder = (d_2) jsonBuilder;
            authBuilder.a("Authorization", "Bearer " + token);
            d_2 request = (d_2) authBuilder;
            request.b(postBody);
            // A reply is accepted in two steps. The status must be 200, and then the ApiResult
            // parsed from the body must carry the code "200"; only then does onSuccess get the
            // JSON of getData(). For example, status 200 with result code "401" sends that
            // result's msg to onError, while status 404 sends the fixed error text.
            request.a(new b.q.a.a.d.b_2() {
                @Override
                public void a(int code, JSONArray base) {
                    LoadingDialog.dismiss();
                    if (code == 200) {
                        // Array and object replies are both parsed with toApiResult from their
                        // text, so the same unwrap rules hold whichever shape arrives.
                        ApiResult apiResult = GsonUtil.toApiResult(base.toString());
                        LoadingDialog.dismiss();
                        if (apiResult.getCode().equals("200")) {
                            // getData() is serialized back to JSON by Gson, so objects and lists
                            // arrive as JSON text, and a data value that is a string arrives
                            // quoted: abc becomes "abc".
                            callback.onSuccess(GsonUtil.getInstance().toJson(apiResult.getData()));
                        } else {
                            callback.onError(apiResult.getMsg());
                        }
                    } else {
                        LoadingDialog.dismiss();
                        // On a non-200 status the fixed message replaces the body, so the server's
                        // own text never reaches the callback on this path.
                        callback.onError("网络异常");
                    }
                }

                @Override
                public void a(int code, JSONObject base) {
                    if (code == 200) {
                        ApiResult apiResult = GsonUtil.toApiResult(base.toString());
                        LoadingDialog.dismiss();
                        if (apiResult.getCode().equals("200")) {
                            callback.onSuccess(GsonUtil.getInstance().toJson(apiResult.getData()));
                        } else {
                            callback.onError(apiResult.getMsg());
                        }
                    } else {
                        LoadingDialog.dismiss();
                        callback.onError("网络异常");
                    }
                }

                @Override
                public void onFailure(int code, String message) {
                    // In onFailure a 200 code is treated as a reply: message is parsed as an
                    // ApiResult and checked just as in the a overloads. Any other code passes
                    // message to onError unchanged.
                    if (code == 200) {
                        ApiResult apiResult = GsonUtil.toApiResult(message);
                        LoadingDialog.dismiss();
                        if (apiResult.getCode().equals("200")) {
                            callback.onSuccess(GsonUtil.getInstance().toJson(apiResult.getData()));
                        } else {
                            callback.onError(apiResult.getMsg());
                        }
                    } else {
                        LoadingDialog.dismiss();
                        callback.onError(message);
                    }
                }
            });
        } else {
            // With no stored token the request omits the Authorization header. The listener
            // repeats the two-step unwrap above word for word, so an edit to either branch must be
            // made in both.
            b_2 builder = MyApplication.httpClient.c();
            builder.a(url);
            b_2 jsonBuilder = (d_2) builder;
            jsonBuilder.a("Content-Type", "application/json");
            d_2 request = (d_2) jsonBuilder;
            request.b(postBody);
            request.a(new b.q.a.a.d.b_2() {
                @Override
                public void a(int code, JSONArray base) {
                    LoadingDialog.dismiss();
                    if (code == 200) {
                        ApiResult apiResult = GsonUtil.toApiResult(base.toString());
                        LoadingDialog.dismiss();
                        if (apiResult.getCode().equals("200")) {
                            callback.onSuccess(GsonUtil.getInstance().toJson(apiResult.getData()));
                        } else {
                            callback.onError(apiResult.getMsg());
                        }
                    } else {
                        LoadingDialog.dismiss();
                        callback.onError("网络异常");
                    }
                }

                @Override
                public void a(int code, JSONObject base) {
                    if (code == 200) {
                        ApiResult apiResult = GsonUtil.toApiResult(base.toString());
                        LoadingDialog.dismiss();
                        if (apiResult.getCode().equals("200")) {
                            callback.onSuccess(GsonUtil.getInstance().toJson(apiResult.getData()));
                        } else {
                            callback.onError(apiResult.getMsg());
                        }
                    } else {
                        LoadingDialog.dismiss();
                        callback.onError("网络异常");
                    }
                }

                @Override
                public void onFailure(int code, String message) {
                    // Same 200 handling as the token branch: message is parsed and its result code
                    // decides between onSuccess and onError.
                    if (code == 200) {
                        ApiResult apiResult = GsonUtil.toApiResult(message);
                        LoadingDialog.dismiss();
                        if (apiResult.getCode().equals("200")) {
                            callback.onSuccess(GsonUtil.getInstance().toJson(apiResult.getData()));
                        } else {
                            callback.onError(apiResult.getMsg());
                        }
                    } else {
                        LoadingDialog.dismiss();
                        callback.onError(message);
                    }
                }
            });
        }
    }

    /**
     * Starts from httpClient.a() rather than the c() used by the senders that take a string body,
     * and hands the whole map over in one call after the headers. The reply is unwrapped from an
     * ApiResult in both branches.
     */
    private static void postMapOptional(String url, Map<String, String> params, final HttpCallback callback) {
        String token = PrefsHelper.getInstance().getString("token");
        // An empty token selects the branch without Authorization. Here that branch comes first,
        // the reverse of postRawOptional's order.
        if (token.equals("")){
            b_2 builder = MyApplication.httpClient.a();
            builder.a(url);
            b_2 jsonBuilder = (a_2) builder;
            jsonBuilder.a("Content-Type", "application/json");
            c_2 paramsBuilder = (a_2) jsonBuilder;
            // The map is handed over once, after the Content-Type pair. The casts to a_2 keep the
            // same object.
            paramsBuilder.a(params);
            ((a_2) paramsBuilder).a(new b.q.a.a.d.b_2(){

                        @Override
                        public void a(int code, JSONArray base) {
                            LoadingDialog.dismiss();
                            LoadingDialog.dismiss();
                            // The status code is checked before any parsing, and a 200 array reply
                            // is read into an ApiResult just like an object reply.
                            if (code == 200){
                                ApiResult apiResult = GsonUtil.toApiResult(base.toString());
                                if (apiResult.getCode().equals("200")){
                                    callback.onSuccess(GsonUtil.getInstance().toJson(apiResult.getData()));
                                }else {
                                    callback.onError(apiResult.getMsg());
                                }
                            }else {
                                // On a non-200 status the body is dropped and the fixed error text
                                // goes to onError.
                                callback.onError("网络异常");
                            }
                        }

                        @Override
                        public void a(int code, JSONObject base) {
                            LoadingDialog.dismiss();
                            if (code == 200){
                                ApiResult apiResult = GsonUtil.toApiResult(base.toString());
                                if (apiResult.getCode().equals("200")){
                                    callback.onSuccess(GsonUtil.getInstance().toJson(apiResult.getData()));
                                }else {
                                    callback.onError(apiResult.getMsg());
                                }
                            }else {
                                callback.onError("网络异常");
                            }
                        }

                        @Override
                        public void onFailure(int code, String message) {
                            // A 200 code in onFailure goes through the same ApiResult check. Any
                            // other code reports message as is.
                            if(code == 200) {
                                ApiResult apiResult = GsonUtil.toApiResult(message);
                                LoadingDialog.dismiss();
                                if (apiResult.getCode().equals("200")){
                                    callback.onSuccess(GsonUtil.getInstance().toJson(apiResult.getData()));
                                }else {
                                    callback.onError(apiResult.getMsg());
                                }
                            }

                            else {
                                LoadingDialog.dismiss();
                                callback.onError(message);
                            }

                        }
                    });
        }else
        {
            // With a stored token the request is the same except that the Bearer header is added
            // before the map, and it carries a copy of the listener above.
            b_2 builder = MyApplication.httpClient.a();
            builder.a(url);
            b_2 jsonBuilder = (a_2) builder;
            jsonBuilder.a("Content-Type", "application/json");
            b_2 authBuilder = (a_2) jsonBuilder;
            authBuilder.a("Authorization", "Bearer " + token);
            c_2 paramsBuilder = (a_2) authBuilder;
            paramsBuilder.a(params);
            ((a_2) paramsBuilder).a(new b.q.a.a.d.b_2(){

                        @Override
                        public void a(int code, JSONArray base) {
                            LoadingDialog.dismiss();
                            LoadingDialog.dismiss();
                            // Same two-level check as the no-token branch: status 200 first, then
                            // result code "200".
                            if (code == 200){
                                ApiResult apiResult = GsonUtil.toApiResult(base.toString());
                                if (apiResult.getCode().equals("200")){
                                    callback.onSuccess(GsonUtil.getInstance().toJson(apiResult.getData()));
                                }else {
                                    callback.onError(apiResult.getMsg());
                                }
                            }else {
                                callback.onError("网络异常");
                            }
                        }

                        @Override
                        public void a(int code, JSONObject base) {
                            LoadingDialog.dismiss();
                            if (code == 200){
                                ApiResult apiResult = GsonUtil.toApiResult(base.toString());
                                if (apiResult.getCode().equals("200")){
                                    callback.onSuccess(GsonUtil.getInstance().toJson(apiResult.getData()));
                                }else {
                                    callback.onError(apiResult.getMsg());
                                }
                            }else {
                                callback.onError("网络异常");
                            }
                        }

                        @Override
                        public void onFailure(int code, String message) {
                            // Same onFailure rule: only code 200 leads to parsing message as an
                            // ApiResult.
                            if(code == 200) {
                                ApiResult apiResult = GsonUtil.toApiResult(message);
                                LoadingDialog.dismiss();
                                if (apiResult.getCode().equals("200")){
                                    callback.onSuccess(GsonUtil.getInstance().toJson(apiResult.getData()));
                                }else {
                                    callback.onError(apiResult.getMsg());
                                }
                            }

                            else {
                                LoadingDialog.dismiss();
                                callback.onError(message);
                            }

                        }
                    });
        }

    }

    /**
     * Adds the Authorization header from the stored token with no emptiness check, so with no
     * token the value is "Bearer " with nothing after it. Otherwise it builds the same request as
     * the token branch of postMapOptional.
     */
    private static void postMapStrict(String url, Map<String, String> params, final HttpCallback callback) {
        String token = PrefsHelper.getInstance().getString("token");
            b_2 builder = MyApplication.httpClient.a();
            builder.a(url);
            b_2 jsonBuilder = (a_2) builder;
            jsonBuilder.a("Content-Type", "application/json");
            b_2 authBuilder = (a_2) jsonBuilder;
            authBuilder.a("Authorization", "Bearer " + token);
            c_2 paramsBuilder = (a_2) authBuilder;
            paramsBuilder.a(params);
            ((a_2) paramsBuilder).a(new b.q.a.a.d.b_2(){
                        // Array replies are unwrapped under the same rules as object replies.
                        @Override
                        public void a(int code, JSONArray base) {
                            LoadingDialog.dismiss();
                            LoadingDialog.dismiss();
                            // A non-200 status skips parsing entirely and reports the fixed error
                            // text.
                            if (code == 200){
                                ApiResult apiResult = GsonUtil.toApiResult(base.toString());
                                if (apiResult.getCode().equals("200")){
                                    callback.onSuccess(GsonUtil.getInstance().toJson(apiResult.getData()));
                                }else {
                                    callback.onError(apiResult.getMsg());
                                }
                            }else {
                                callback.onError("网络异常");
                            }
                        }

                        @Override
                        public void a(int code, JSONObject base) {
                            LoadingDialog.dismiss();
                            if (code == 200){
                                ApiResult apiResult = GsonUtil.toApiResult(base.toString());
                                if (apiResult.getCode().equals("200")){
                                    callback.onSuccess(GsonUtil.getInstance().toJson(apiResult.getData()));
                                }else {
                                    callback.onError(apiResult.getMsg());
                                }
                            }else {
                                callback.onError("网络异常");
                            }
                        }

                        @Override
                        public void onFailure(int code, String message) {
                            // A 200 code in onFailure is parsed as an ApiResult, and any other
                            // code reports message unchanged.
                            if(code == 200) {
                                ApiResult apiResult = GsonUtil.toApiResult(message);
                                LoadingDialog.dismiss();
                                if (apiResult.getCode().equals("200")){
                                    callback.onSuccess(GsonUtil.getInstance().toJson(apiResult.getData()));
                                }else {
                                    callback.onError(apiResult.getMsg());
                                }
                            }

                            else {
                                LoadingDialog.dismiss();
                                callback.onError(message);
                            }

                        }
                    });

    }

    // Sends the map as form parameters without a token and unwraps the ApiResult.
    private static void postFormMapAnonymous(String url, Map<String, String> params, final HttpCallback callback) {
        // Builds the same request as the empty-token branch of postMapOptional, so no stored token
        // is ever sent from here.
        b_2 builder = MyApplication.httpClient.a();
        builder.a(url);
        b_2 jsonBuilder = (a_2) builder;
        jsonBuilder.a("Content-Type", "application/json");
        c_2 paramsBuilder = (a_2) jsonBuilder;
        paramsBuilder.a(params);
        ((a_2) paramsBuilder).a(new b.q.a.a.d.b_2() {
            @Override
            public void a(int code, JSONArray base) {
                LoadingDialog.dismiss();
                LoadingDialog.dismiss();
                // Same two-level check: status 200 first, then result code "200" before getData()
                // is serialized for onSuccess.
                if (code == 200) {
                    ApiResult apiResult = GsonUtil.toApiResult(base.toString());
                    if (apiResult.getCode().equals("200")) {
                        callback.onSuccess(GsonUtil.getInstance().toJson(apiResult.getData()));
                    } else {
                        callback.onError(apiResult.getMsg());
                    }
                } else {
                    callback.onError("网络异常");
                }
            }

            @Override
            public void a(int code, JSONObject base) {
                LoadingDialog.dismiss();
                if (code == 200) {
                    ApiResult apiResult = GsonUtil.toApiResult(base.toString());
                    if (apiResult.getCode().equals("200")) {
                        callback.onSuccess(GsonUtil.getInstance().toJson(apiResult.getData()));
                    } else {
                        callback.onError(apiResult.getMsg());
                    }
                } else {
                    callback.onError("网络异常");
                }
            }

            @Override
            public void onFailure(int code, String message) {
                // In onFailure only code 200 is parsed, and every other code passes message
                // through.
                if (code == 200) {
                    ApiResult apiResult = GsonUtil.toApiResult(message);
                    LoadingDialog.dismiss();
                    if (apiResult.getCode().equals("200")) {
                        callback.onSuccess(GsonUtil.getInstance().toJson(apiResult.getData()));
                    } else {
                        callback.onError(apiResult.getMsg());
                    }
                } else {
                    LoadingDialog.dismiss();
                    callback.onError(message);
                }
            }
        });
    }

    // Sends the map through the string-body builder without a token and passes the raw response through.
    private static void postMapRawBody(String url, Map<String, String> params, final HttpCallback callback) {
        // Unlike postMapJson, the map is not turned into a JSON string here. It goes to
        // paramsBuilder.a on the object from httpClient.c(), and the d_2 casts keep that one
        // object.
        b_2 builder = MyApplication.httpClient.c();
        builder.a(url);
        b_2 jsonBuilder = (d_2) builder;
        jsonBuilder.a("Content-Type", "application/json");
        c_2 paramsBuilder = (d_2) jsonBuilder;
        paramsBuilder.a(params);
        ((d_2) paramsBuilder).a(new b.q.a.a.d.b_2() {
            // Raw pass-through, like postRawBody, including its two log lines.
            @Override
            public void a(int code, JSONArray base) {
                LoadingDialog.dismiss();
                callback.onSuccess(base.toString());
            }

            @Override
            public void a(int code, JSONObject base) {
                LoadingDialog.dismiss();
                callback.onSuccess(base.toString());
            }

            @Override
            public void onFailure(int code, String message) {
                LoadingDialog.dismiss();
                // Code 200 in onFailure counts as success with message as the data; any other code
                // goes to onError.
                if (code == 200) {
                    AppLog.logFormatted("RequestDataUtils" + message);
                    callback.onSuccess(message);
                } else {
                    AppLog.logFormatted("RequestDataUtilsfuck");
                    callback.onError(message);
                }
            }
        });
    }

    // Sends the map as a JSON body; the Authorization header is only filled when a token is stored.
    private static void postMapJson(String url, Map<String, String> params, final HttpCallback callback) {
        // The map becomes a JSON object body via Gson before any request is built; a map holding
        // phone=123 becomes {"phone":"123"}, with keys in the map's iteration order.
        String token = PrefsHelper.getInstance().getString("token");
        String postBody = GsonUtil.getInstance().toJson(params);
        b_2 builder = MyApplication.httpClient.c();
        builder.a(url);
        b_2 jsonBuilder = (d_2) builder;
        jsonBuilder.a("Content-Type", "application/json");
        b_2 authBuilder = (d_2) jsonBuilder;
        // This sender also guards against a null token, and it adds the header inside a single
        // request instead of keeping two copies of the request.
        if (token != null && !token.equals("")) {
            authBuilder.a("Authorization", "Bearer " + token);
        }
        d_2 request = (d_2) authBuilder;
        request.b(postBody);
        // Raw pass-through: the parsed body's text goes to onSuccess with no result-code check.
        request.a(new b.q.a.a.d.b_2() {
            @Override
            public void a(int code, JSONArray base) {
                LoadingDialog.dismiss();
                callback.onSuccess(base.toString());
            }

            @Override
            public void a(int code, JSONObject base) {
                LoadingDialog.dismiss();
                callback.onSuccess(base.toString());
            }

            @Override
            public void onFailure(int code, String message) {
                LoadingDialog.dismiss();
                // A 200 code is logged and reported as success with message as the data; any other
                // code is logged under the fixed tag and goes to onError.
                if (code == 200) {
                    AppLog.logFormatted("RequestDataUtils" + message);
                    callback.onSuccess(message);
                } else {
                    AppLog.logFormatted("RequestDataUtilsfuck");
                    callback.onError(message);
                }
            }
        });
    }

    /**
     * One key/value pair is handed to paramsBuilder.b on the object from httpClient.a(). When a
     * token is stored, the Bearer header is added before the pair. The reply is unwrapped from an
     * ApiResult in both branches.
     */
    private static void postFormOptional(String url, String key, String value, final HttpCallback callback) {
        String token = PrefsHelper.getInstance().getString("token");
        if (!token.equals("")){
            b_2 builder = MyApplication.httpClient.a();
            builder.a(url);
            b_2 jsonBuilder = (a_2) builder;
            jsonBuilder.a("Content-Type", "application/json");
            b_2 authBuilder = (a_2) jsonBuilder;
            authBuilder.a("Authorization", "Bearer " + token);
            c_2 paramsBuilder = (a_2) authBuilder;
            paramsBuilder.b(key, value);
            ((a_2) paramsBuilder).a(new b.q.a.a.d.b_2() {

                        @Override
                        public void a(int code, JSONArray base) {
                            LoadingDialog.dismiss();
                            LoadingDialog.dismiss();
                            // Status 200 first, then result code "200". Only when both hold does
                            // onSuccess get the JSON of getData().
                            if (code == 200){
                                ApiResult apiResult = GsonUtil.toApiResult(base.toString());
                                if (apiResult.getCode().equals("200")){
                                    callback.onSuccess(GsonUtil.getInstance().toJson(apiResult.getData()));
                                }else {
                                    callback.onError(apiResult.getMsg());
                                }
                            }
                            else {
                                callback.onError("网络异常");
                            }
                        }

                        @Override
                        public void a(int code, JSONObject base) {
                            LoadingDialog.dismiss();
                            if (code == 200){
                                ApiResult apiResult = GsonUtil.toApiResult(base.toString());
                                if (apiResult.getCode().equals("200")){
                                    callback.onSuccess(GsonUtil.getInstance().toJson(apiResult.getData()));
                                }else {
                                    callback.onError(apiResult.getMsg());
                                }
                            }
                            else {
                                callback.onError("网络异常");
                            }
                        }

                        @Override
                        public void onFailure(int code, String message) {
                            // In the token branch a 200 code parses message without logging it.
                            if (code == 200){
                                ApiResult apiResult = GsonUtil.toApiResult(message);
                                LoadingDialog.dismiss();
                                if (apiResult.getCode().equals("200")){
                                    callback.onSuccess(GsonUtil.getInstance().toJson(apiResult.getData()));
                                }else {
                                    callback.onError(apiResult.getMsg());
                                }
                            }
                            else {
                                LoadingDialog.dismiss();
                                callback.onError(message);
                            }
                        }
                    });
        }
        else
        {
            // With no token the request is the same pair without the header. This branch's
            // onFailure also logs the message before parsing it.
            b_2 builder = MyApplication.httpClient.a();
            builder.a(url);
            b_2 jsonBuilder = (a_2) builder;
            jsonBuilder.a("Content-Type", "application/json");
            c_2 paramsBuilder = (a_2) jsonBuilder;
            paramsBuilder.b(key, value);
            ((a_2) paramsBuilder).a(new b.q.a.a.d.b_2() {

                        @Override
                        public void a(int code, JSONArray base) {
                            LoadingDialog.dismiss();
                            LoadingDialog.dismiss();
                            if (code == 200){
                                ApiResult apiResult = GsonUtil.toApiResult(base.toString());
                                if (apiResult.getCode().equals("200")){
                                    callback.onSuccess(GsonUtil.getInstance().toJson(apiResult.getData()));
                                }else {
                                    callback.onError(apiResult.getMsg());
                                }
                            }
                            else {
                                callback.onError("网络异常");
                            }
                        }

                        @Override
                        public void a(int code, JSONObject base) {
                            LoadingDialog.dismiss();
                            if (code == 200){
                                ApiResult apiResult = GsonUtil.toApiResult(base.toString());
                                if (apiResult.getCode().equals("200")){
                                    callback.onSuccess(GsonUtil.getInstance().toJson(apiResult.getData()));
                                }else {
                                    callback.onError(apiResult.getMsg());
                                }
                            }
                            else {
                                callback.onError("网络异常");
                            }
                        }

                        @Override
                        public void onFailure(int code, String message) {
                            if (code == 200){
                                // The log prefix is MyApplication, and this line runs only in the
                                // no-token branch on code 200.
                                AppLog.logFormatted("MyApplication" + message);
                                ApiResult apiResult = GsonUtil.toApiResult(message);
                                LoadingDialog.dismiss();
                                if (apiResult.getCode().equals("200")){
                                    callback.onSuccess(GsonUtil.getInstance().toJson(apiResult.getData()));
                                }else {
                                    callback.onError(apiResult.getMsg());
                                }
                            }
                            else {
                                LoadingDialog.dismiss();
                                callback.onError(message);
                            }
                        }
                    });
        }

    }

    // Sends one form parameter with the token when one is stored and unwraps the ApiResult.
    private static void postFormTokenOptional(String url, String key, String value, final HttpCallback callback) {
        // Request and reply rules match postFormOptional, but neither branch writes a log line.
        String token = PrefsHelper.getInstance().getString("token");
        if (!token.equals("")) {
            b_2 builder = MyApplication.httpClient.a();
            builder.a(url);
            b_2 jsonBuilder = (a_2) builder;
            jsonBuilder.a("Content-Type", "application/json");
            b_2 authBuilder = (a_2) jsonBuilder;
            authBuilder.a("Authorization", "Bearer " + token);
            c_2 paramsBuilder = (a_2) authBuilder;
            paramsBuilder.b(key, value);
            ((a_2) paramsBuilder).a(new b.q.a.a.d.b_2() {
                @Override
                public void a(int code, JSONArray base) {
                    LoadingDialog.dismiss();
                    LoadingDialog.dismiss();
                    // The status check comes before parsing, and array replies follow the object
                    // rules.
                    if (code == 200) {
                        ApiResult apiResult = GsonUtil.toApiResult(base.toString());
                        if (apiResult.getCode().equals("200")) {
                            callback.onSuccess(GsonUtil.getInstance().toJson(apiResult.getData()));
                        } else {
                            callback.onError(apiResult.getMsg());
                        }
                    } else {
                        callback.onError("网络异常");
                    }
                }

                @Override
                public void a(int code, JSONObject base) {
                    LoadingDialog.dismiss();
                    if (code == 200) {
                        ApiResult apiResult = GsonUtil.toApiResult(base.toString());
                        if (apiResult.getCode().equals("200")) {
                            callback.onSuccess(GsonUtil.getInstance().toJson(apiResult.getData()));
                        } else {
                            callback.onError(apiResult.getMsg());
                        }
                    } else {
                        callback.onError("网络异常");
                    }
                }

                @Override
                public void onFailure(int code, String message) {
                    // A 200 code parses message as an ApiResult, and any other code passes message
                    // to onError.
                    if (code == 200) {
                        ApiResult apiResult = GsonUtil.toApiResult(message);
                        LoadingDialog.dismiss();
                        if (apiResult.getCode().equals("200")) {
                            callback.onSuccess(GsonUtil.getInstance().toJson(apiResult.getData()));
                        } else {
                            callback.onError(apiResult.getMsg());
                        }
                    } else {
                        LoadingDialog.dismiss();
                        callback.onError(message);
                    }
                }
            });
        } else {
            // With no token the same key/value pair is sent without the Authorization header,
            // along with a copy of the listener above.
            b_2 builder = MyApplication.httpClient.a();
            builder.a(url);
            b_2 jsonBuilder = (a_2) builder;
            jsonBuilder.a("Content-Type", "application/json");
            c_2 paramsBuilder = (a_2) jsonBuilder;
            paramsBuilder.b(key, value);
            ((a_2) paramsBuilder).a(new b.q.a.a.d.b_2() {
                @Override
                public void a(int code, JSONArray base) {
                    LoadingDialog.dismiss();
                    LoadingDialog.dismiss();
                    if (code == 200) {
                        ApiResult apiResult = GsonUtil.toApiResult(base.toString());
                        if (apiResult.getCode().equals("200")) {
                            callback.onSuccess(GsonUtil.getInstance().toJson(apiResult.getData()));
                        } else {
                            callback.onError(apiResult.getMsg());
                        }
                    } else {
                        callback.onError("网络异常");
                    }
                }

                @Override
                public void a(int code, JSONObject base) {
                    LoadingDialog.dismiss();
                    if (code == 200) {
                        ApiResult apiResult = GsonUtil.toApiResult(base.toString());
                        if (apiResult.getCode().equals("200")) {
                            callback.onSuccess(GsonUtil.getInstance().toJson(apiResult.getData()));
                        } else {
                            callback.onError(apiResult.getMsg());
                        }
                    } else {
                        callback.onError("网络异常");
                    }
                }

                @Override
                public void onFailure(int code, String message) {
                    // Same onFailure split as the token branch.
                    if (code == 200) {
                        ApiResult apiResult = GsonUtil.toApiResult(message);
                        LoadingDialog.dismiss();
                        if (apiResult.getCode().equals("200")) {
                            callback.onSuccess(GsonUtil.getInstance().toJson(apiResult.getData()));
                        } else {
                            callback.onError(apiResult.getMsg());
                        }
                    } else {
                        LoadingDialog.dismiss();
                        callback.onError(message);
                    }
                }
            });
        }
    }

    /**
     * Reads the token and always adds the header, where postRawFallback skips it when the token is
     * empty. The string body and the ApiResult unwrap otherwise match postRawFallback.
     */
    private static void postRawAuth(String url, String postBody, final HttpCallback callback) {
        String token = PrefsHelper.getInstance().getString("token");
        b_2 builder = MyApplication.httpClient.c();
        builder.a(url);
        b_2 jsonBuilder = (d_2) builder;
        jsonBuilder.a("Content-Type", "application/json");
        b_2 authBuilder = (d_2) jsonBuilder;
        authBuilder.a("Authorization", "Bearer " + token);
        d_2 request = (d_2) authBuilder;
        request.b(postBody);
        request.a(new b.q.a.a.d.b_2() {
                    @Override
                    public void a(int code, JSONObject base) {

                        // A status of 200 leads to parsing and the result-code check; any other
                        // status gives the fixed error text.
                        if (code == 200){
                            ApiResult apiResult = GsonUtil.toApiResult(base.toString());
                            LoadingDialog.dismiss();
                            if (apiResult.getCode().equals("200")){
                                callback.onSuccess(GsonUtil.getInstance().toJson(apiResult.getData()));
                            }else {
                                callback.onError(apiResult.getMsg());
                            }
                        }else {
                            LoadingDialog.dismiss();
                            callback.onError("网络异常");
                        }
                    }

                    @Override
                    public void a(int code, JSONArray base) {
                        LoadingDialog.dismiss();
                        if (code == 200){
                            ApiResult apiResult = GsonUtil.toApiResult(base.toString());
                            LoadingDialog.dismiss();
                            if (apiResult.getCode().equals("200")){
                                callback.onSuccess(GsonUtil.getInstance().toJson(apiResult.getData()));
                            }else {
                                callback.onError(apiResult.getMsg());
                            }
                        }else {
                            LoadingDialog.dismiss();
                            callback.onError("网络异常");
                        }

                    }

                    @Override
                    public void onFailure(int code, String message) {
                        // Code 200 in onFailure is parsed as an ApiResult, and every other code
                        // reports message unchanged.
                        if (code == 200){
                            ApiResult apiResult = GsonUtil.toApiResult(message);
                            LoadingDialog.dismiss();
                            if (apiResult.getCode().equals("200")){
                                callback.onSuccess(GsonUtil.getInstance().toJson(apiResult.getData()));
                            }else {
                                callback.onError(apiResult.getMsg());
                            }
                            }
                        else {
                            LoadingDialog.dismiss();
                            callback.onError(message);
                        }
                    }
                });
    }

    /**
     * Serializes bean with Gson and posts it with no token via postApiAnonymous. The reply is
     * unwrapped from a PhoneResult, so onSuccess gets getData() as it is, without Gson serializing
     * it again.
     */
    public static void postJsonAnonymous(String url, Object bean, final HttpCallback callback) {
        postApiAnonymous(url, GsonUtil.getInstance().toJson(bean), callback);
    }

    /**
     * One form pair, no token, PhoneResult unwrap through postFormApiAnonymous. checkPhoneExist
     * relies on the data text arriving unchanged so it can compare it with "true".
     */
    public static void postFormAnonymous(String url, String key, String value, final HttpCallback callback) {
        postFormApiAnonymous(url, key, value, callback);
    }

    /**
     * Public entry to postRawBody: a string body, no token, and the raw reply text with no
     * result-code check.
     */
    public static void postRawAnonymous(String url, String postBody, final HttpCallback callback) {
        postRawBody(url, postBody, callback);
    }

    /**
     * Unlike the other form senders, no Content-Type pair is passed before the key/value pair, and
     * no token is added.
     */
    private static void postFormApiAnonymous(String url, String key, String value, final HttpCallback callback) {
        b_2 builder = MyApplication.httpClient.a();
        builder.a(url);
        c_2 paramsBuilder = (a_2) builder;
        paramsBuilder.b(key, value);
        ((a_2) paramsBuilder).a(new b.q.a.a.d.b_2() {

                    @Override
                    public void a(int code, JSONArray base) {
                        LoadingDialog.dismiss();
                        LoadingDialog.dismiss();
                        // A PhoneResult replaces the ApiResult here. Its code must still be the
                        // string "200", and getData() goes straight to onSuccess; data true
                        // arrives as true, not as the Gson-serialized JSON the ApiResult senders
                        // produce.
                        if (code == 200) {
                            PhoneResult phoneResult = GsonUtil.toPhoneResult(base.toString());
                            if (phoneResult.getCode().equals("200")) {
                                callback.onSuccess(phoneResult.getData());
                            } else {
                                LoadingDialog.dismiss();
                                callback.onError(phoneResult.getMsg());
                            }
                        } else {
                            // On a non-200 status the fixed error text is sent and the body is
                            // never parsed.
                            callback.onError("网络异常");
                        }
                    }

                    @Override
                    public void a(int code, JSONObject base) {
                        LoadingDialog.dismiss();
                        if (code == 200) {
                            PhoneResult phoneResult = GsonUtil.toPhoneResult(base.toString());
                            if (phoneResult.getCode().equals("200")) {
                                callback.onSuccess(phoneResult.getData());
                            } else {
                                LoadingDialog.dismiss();
                                callback.onError(phoneResult.getMsg());
                            }
                        } else {
                            callback.onError("网络异常");
                        }
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        // The dialog is dismissed once up front whatever the code. Then code 200
                        // parses message as a PhoneResult, and any other code passes message to
                        // onError.
                        LoadingDialog.dismiss();
                        if (code == 200) {
                            PhoneResult phoneResult = GsonUtil.toPhoneResult(message);
                            if (phoneResult.getCode().equals("200")) {
                                callback.onSuccess(phoneResult.getData());
                            } else {
                                LoadingDialog.dismiss();
                                callback.onError(phoneResult.getMsg());
                            }
                        } else {
                            callback.onError(message);
                        }
                    }
                });
    }

    /**
     * Sends the string body through the object from httpClient.c() with a Content-Type pair and no
     * token. The reply is unwrapped from a PhoneResult as in postFormApiAnonymous, so sendSmsCode
     * and updatePassword see getData() text directly.
     */
    private static void postApiAnonymous(String url, String postBody, final HttpCallback callback) {
        b_2 builder = MyApplication.httpClient.c();
        builder.a(url);
        b_2 jsonBuilder = (d_2) builder;
        jsonBuilder.a("Content-Type", "application/json");
        d_2 request = (d_2) jsonBuilder;
        request.b(postBody);
        request.a(new b.q.a.a.d.b_2() {
                    @Override
                    public void a(int code, JSONObject base) {
                        LoadingDialog.dismiss();
                        // Status 200 and then result code "200" must both hold before getData()
                        // reaches onSuccess; otherwise msg or the fixed error text goes to
                        // onError.
                        if (code == 200) {
                            PhoneResult phoneResult = GsonUtil.toPhoneResult(base.toString());
                            if (phoneResult.getCode().equals("200")) {
                                callback.onSuccess(phoneResult.getData());
                            } else {
                                callback.onError(phoneResult.getMsg());
                            }
                        } else {
                            callback.onError("网络异常");
                        }
                    }

                    @Override
                    public void a(int code, JSONArray base) {
                        LoadingDialog.dismiss();
                        LoadingDialog.dismiss();
                        // Array replies are parsed into a PhoneResult from their text under the
                        // same rules.
                        if (code == 200) {
                            PhoneResult phoneResult = GsonUtil.toPhoneResult(base.toString());
                            if (phoneResult.getCode().equals("200")) {
                                callback.onSuccess(phoneResult.getData());
                            } else {
                                callback.onError(phoneResult.getMsg());
                            }
                        } else {
                            callback.onError("网络异常");
                        }
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        // In onFailure a 200 code is treated as a reply and parsed as a
                        // PhoneResult.
                        if (code == 200) {
                            PhoneResult phoneResult = GsonUtil.toPhoneResult(message);
                            LoadingDialog.dismiss();
                            if (phoneResult.getCode().equals("200")) {
                                callback.onSuccess(phoneResult.getData());
                            } else {
                                callback.onError(phoneResult.getMsg());
                            }
                        } else {
                            // Any other code dismisses the dialog and passes message to onError
                            // unchanged.
                            LoadingDialog.dismiss();
                            callback.onError(message);
                        }
                    }
                });
    }

}
