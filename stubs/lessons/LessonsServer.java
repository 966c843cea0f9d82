/*
 * Stand-in for the lessons server (a game's server, which is not rebuilt here). It serves the JSON
 * files of stubs/lessons/data under /api/V2/ on this machine's loopback address:
 * GET categories, categories/{id} and lessons/{id}; images/{name}.png for the category images.
 * "{server}" in a file becomes this server's own address. Anything else gets 404.
 * Run on its own: java stubs/lessons/LessonsServer.java [port] [data folder]
 */
package lessons;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public final class LessonsServer {
  private static final String ROOT = "/api/V2/";

  private LessonsServer() {
  }

  public static HttpServer start(int port, Path dataDir) throws IOException {
    HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    server.createContext(ROOT, exchange -> {
      String rest = exchange.getRequestURI().getPath().substring(ROOT.length());
      Path file = null;
      String type = "application/json; charset=utf-8";
      if (rest.matches("categories|categories/\\d+|lessons/\\d+")) {
        file = dataDir.resolve(rest.replace('/', '-') + ".json");
      } else if (rest.matches("images/[\\w-]+\\.png")) {
        file = dataDir.resolve(rest);
        type = "image/png";
      }
      byte[] body;
      int status;
      if (!"GET".equals(exchange.getRequestMethod())) {
        body = "{\"message\":\"method not allowed\"}".getBytes(StandardCharsets.UTF_8);
        status = 405;
      } else if (file != null && Files.isRegularFile(file)) {
        body = Files.readAllBytes(file);
        if (type.startsWith("application/json")) {
          String self = "http://" + exchange.getRequestHeaders().getFirst("Host");
          body = new String(body, StandardCharsets.UTF_8).replace("{server}", self).getBytes(StandardCharsets.UTF_8);
        }
        status = 200;
      } else {
        body = "{\"message\":\"not found\"}".getBytes(StandardCharsets.UTF_8);
        type = "application/json; charset=utf-8";
        status = 404;
      }
      exchange.getResponseHeaders().set("Content-Type", type);
      exchange.sendResponseHeaders(status, body.length);
      try (OutputStream out = exchange.getResponseBody()) {
        out.write(body);
      }
    });
    server.start();
    return server;
  }

  public static void main(String[] args) throws IOException {
    int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
    Path data = Paths.get(args.length > 1 ? args[1] : "stubs/lessons/data");
    HttpServer server = start(port, data);
    System.out.println("Lessons stand-in at http://localhost:" + server.getAddress().getPort() + ROOT);
  }
}
