/* Web service stand-in: page script. The app inlines only what follows the START marker. */
/*START*/
(function () {
    var nextCallbackId = 1;
    var pending = {};

    function show(label, value) {
        var text = label + ": " + (typeof value === "string" ? value : JSON.stringify(value));
        var out = document.getElementById("output");
        if (out) { out.textContent = text + "\n" + out.textContent; }
    }

    window.JsClient = {
        // Calls the app: JsServer.call('{"fnName": ..., "fnParam": {...}}').
        call: function (fnName, fnParam) {
            if (!window.JsServer) { show(fnName, "JsServer is not available (not inside the app)"); return; }
            window.JsServer.call(JSON.stringify({ fnName: fnName, fnParam: fnParam || {} }));
        },
        getVersion: function () { JsClient.call("jsGetVersion", {}); },
        getLocation: function () { JsClient.call("jsGetLocation", {}); },
        openDialog: function (url) { JsClient.call("jsOpenDialog", { url: url }); },
        closeDialog: function () { JsClient.call("jsCloseDialog", {}); },
        openMainPage: function () { JsClient.call("jsOpenMainPage", {}); },
        // jsAjax: the app posts params to url (relative to /app/) and answers ajax_Response.
        ajax: function (url, params, done) {
            var id = "cb" + (nextCallbackId++);
            pending[id] = done || function (result) { show("ajax " + url, result); };
            JsClient.call("jsAjax", { callbackId: id, url: url, params: params || {} });
        },

        // Answers from the app.
        ajax_Response: function (callbackId, result) {
            var done = pending[callbackId];
            delete pending[callbackId];
            if (done) { done(result); } else { show("ajax " + callbackId, result); }
        },
        getVersion_Response: function (result) { show("version", result); },
        getLocation_Response: function (result) { show("location", result); },
        showListDialog_Response: function (result) { show("list", result); },
        showDateTimeDialog_Response: function (result) { show("date/time", result); },
        redirect_ErrorResponse: function (error) { show("error", error); }
    };
})();
