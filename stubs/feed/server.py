#!/usr/bin/env python3
"""Stand-in for the app's feed server, which cannot be had here.

Serves moreapps.xml, devapps.xml, backapps.xml and their icons from this folder on a loopback
port (first argument, default 8931). In the feeds, {base} stands for this server's own address as
the client reached it, so the icon links point back here.
"""
import http.server
import io
import os
import sys


class FeedHandler(http.server.SimpleHTTPRequestHandler):
    def send_head(self):
        path = self.translate_path(self.path)
        if not path.endswith(".xml") or not os.path.isfile(path):
            return super().send_head()
        with open(path, "rb") as f:
            body = f.read().replace(b"{base}", b"http://" + self.headers["Host"].encode() + b"/")
        self.send_response(200)
        self.send_header("Content-Type", "application/xml; charset=utf-8")
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        return io.BytesIO(body)


if __name__ == "__main__":
    os.chdir(os.path.dirname(os.path.abspath(__file__)))
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 8931
    http.server.ThreadingHTTPServer(("127.0.0.1", port), FeedHandler).serve_forever()
