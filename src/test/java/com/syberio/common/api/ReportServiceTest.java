/*
 * Tests pushDefect against a local mock HTTP server. One test queues a 201 reply, sends a
 * one-defect report, then checks the recorded method, path, API-key header and JSON body. The
 * other passes a whitespace host and expects a fixed error message.
 */
package com.syberio.common.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.syberio.common.vo.DefectState;
import com.syberio.common.vo.DefectType;
import com.syberio.common.vo.DefectVo;
import com.syberio.common.vo.ReportVo;
import java.util.Collections;
import java.util.List;
import okhttp3.Response;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.Rule;
import org.junit.Test;

public class ReportServiceTest {
    /**
     * The rule starts a fresh server before each test and shuts it down after, so queued replies
     * and recorded requests never carry over.
     */
    @Rule
    public MockWebServer server = new MockWebServer();

    @Test
    public void pushesReportToServer() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(201));
        DefectVo defect = new DefectVo();
        defect.setTitle("Login fails");
        defect.setType(DefectType.BUG);
        defect.setState(DefectState.PROCESSING);
        ReportVo<List<DefectVo>> report = new ReportVo<>();
        report.setData(Collections.singletonList(defect));
        try (Response response = ReportService.pushDefect(server.url("/").toString(), "key-1", report)) {
            assertEquals(201, response.code());
        }
        RecordedRequest request = server.takeRequest();
        assertEquals("POST", request.getMethod());
        assertEquals("/api/report/defect", request.getPath());
        assertEquals("key-1", request.getHeader("SYBERIO-API-KEY"));
        // This exact string fixes alphabetical key order and enums written by name, so any other
        // serializer output fails the match.
        assertEquals("{\"data\":[{\"state\":\"PROCESSING\",\"title\":\"Login fails\",\"type\":\"BUG\"}]}",
                request.getBody().readUtf8());
    }

    @Test
    public void blankHostIsRefused() throws Exception {
        try {
            ReportService.pushDefect(" ", "key-1", new ReportVo<>());
            // fail() throws an AssertionError, which is not a RuntimeException, so the catch below
            // cannot swallow it when no exception occurs.
            fail();
        } catch (RuntimeException e) {
            assertEquals("The host parameter cannot be empty!", e.getMessage());
        }
    }
}
