/*
 * Sends defect, task or demand reports to a remote service as an authenticated JSON POST.
 * pushDefect serialises the report with fastjson, builds the endpoint URL through getApiUrl, sends
 * the project key in a custom header and returns the raw OkHttp response.
 */
package com.syberio.common.api;

import com.alibaba.fastjson.JSON;
import com.syberio.common.util.StringUtil;
import com.syberio.common.vo.DefectVo;
import com.syberio.common.vo.ReportVo;

import java.io.IOException;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class ReportService {
    private static final String AUTH_TOKEN_HEADER_NAME = "SYBERIO-API-KEY";
    private static final MediaType JSON_CONTENT_TYPE
            = MediaType.parse("application/json;charset=utf-8");
    private static final String PUSH_DEFECT_URL = "/api/report/defect";

    /**
     * 推送缺陷/任务/需求
     *
     * @param host       服务访问域名
     * @param projectKey 项目KEY
     */
    public static Response pushDefect(String host, String projectKey, ReportVo<List<DefectVo>> defectInfo)
            throws IOException {
        OkHttpClient client = new OkHttpClient();
        String json = JSON.toJSONString(defectInfo);
        RequestBody jsonBody = RequestBody.create(JSON_CONTENT_TYPE, json);
        Request request = new Request.Builder()
                .url(getApiUrl(host, PUSH_DEFECT_URL))
                .header("content-type", "application/json")
                .header(AUTH_TOKEN_HEADER_NAME, projectKey)
                .post(jsonBody)
                .build();
        // Runs synchronously on the calling thread, and the caller owns the returned response and
        // must close it.
        return client.newCall(request).execute();
    }

    private static String getApiUrl(String host, String suffix) {
        // A blank host fails fast, before any request is built.
        if (StringUtil.isBlank(host)) {
            throw new RuntimeException("The host parameter cannot be empty!");
        }
        // Strips one trailing slash, so host "h/" gives "h/api/report/defect" rather than a double
        // slash.
        if (host.endsWith("/")) {
            host = host.substring(0, host.length() - 1);
        }
        return host + suffix;
    }
}
