#!/usr/bin/env python3
"""Stand-in for the app's scores backend, which cannot be had here.

Serves the four hosts that the app posts to (api.example, news-feed.example, livescore-api.example,
livescores.example) on 127.0.0.1:443, answering from a data folder:
  /scores/matchs.php?result=R          DATA/matchs/R.json
  /scores/last.php                     DATA/last.json
  /scores/tartib.php?lead=L            DATA/tartib/L.json        (L also comes as the form field leag)
  /scores/player_order.php?lead=L      DATA/player_order/L.json
A file that is not there is answered with [].

At start it makes, in .backend/ at the project's root, a certificate for the four names, a trust
store holding it and a hosts file mapping the names to 127.0.0.1; surefire's argLine points the test
JVM at both. Binding port 443 needs root.

Use: serve.py DATA [COMMAND ...]  serves while COMMAND runs and exits with its status; with no
COMMAND it serves until stopped.
"""
import http.server
import os
import ssl
import subprocess
import sys
import threading
import urllib.parse

HOSTS = ["api.example", "news-feed.example", "livescore-api.example", "livescores.example"]
OUT = os.path.join(os.path.dirname(os.path.abspath(__file__)), "..", "..", ".backend")
KEYS = {"matchs": "result", "tartib": "lead", "player_order": "lead"}


def make_certificate():
    os.makedirs(OUT, exist_ok=True)
    key, cert, store = (os.path.join(OUT, n) for n in ("key.pem", "cert.pem", "truststore.p12"))
    subprocess.run(["openssl", "req", "-x509", "-newkey", "rsa:2048", "-nodes", "-days", "30",
                    "-keyout", key, "-out", cert, "-subj", "/CN=" + HOSTS[0],
                    "-addext", "subjectAltName=" + ",".join("DNS:" + h for h in HOSTS)],
                   check=True, capture_output=True)
    if os.path.exists(store):
        os.remove(store)
    subprocess.run(["keytool", "-importcert", "-noprompt", "-alias", "backend", "-file", cert,
                    "-keystore", store, "-storetype", "PKCS12", "-storepass", "changeit"],
                   check=True, capture_output=True)
    with open(os.path.join(OUT, "hosts"), "w") as hosts:
        hosts.write("127.0.0.1 localhost " + " ".join(HOSTS) + "\n")
    return cert, key


class Handler(http.server.BaseHTTPRequestHandler):
    # HTTP/1.1, so that the app's client, which asks to be told to go on before it sends a form,
    # is answered with 100 Continue rather than waiting for it.
    protocol_version = "HTTP/1.1"
    data = "."

    def do_POST(self):
        url = urllib.parse.urlsplit(self.path)
        name = os.path.basename(url.path)
        if not url.path.startswith("/scores/") or not name.endswith(".php"):
            self.send_error(404)
            return
        name = name[:-len(".php")]
        query = urllib.parse.parse_qs(url.query)
        length = int(self.headers.get("Content-Length") or 0)
        form = urllib.parse.parse_qs(self.rfile.read(length).decode("utf-8"))
        if name in KEYS:
            value = (query.get(KEYS[name]) or form.get("leag") or [""])[0]
            path = os.path.join(self.data, name, os.path.basename(value) + ".json")
        else:
            path = os.path.join(self.data, name + ".json")
        body = b"[]"
        if os.path.isfile(path):
            with open(path, "rb") as f:
                body = f.read()
        self.send_response(200)
        self.send_header("Content-Type", "application/json; charset=utf-8")
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)


def main():
    if len(sys.argv) < 2:
        sys.exit("use: serve.py DATA [COMMAND ...]")
    Handler.data = sys.argv[1]
    context = ssl.SSLContext(ssl.PROTOCOL_TLS_SERVER)
    context.load_cert_chain(*make_certificate())
    server = http.server.ThreadingHTTPServer(("127.0.0.1", 443), Handler)
    server.socket = context.wrap_socket(server.socket, server_side=True)
    if len(sys.argv) == 2:
        print("serving", Handler.data, "on https://127.0.0.1:443", flush=True)
        server.serve_forever()
    threading.Thread(target=server.serve_forever, daemon=True).start()
    sys.exit(subprocess.run(sys.argv[2:]).returncode)


if __name__ == "__main__":
    main()
