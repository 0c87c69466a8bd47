// Stand-in for the service's backend. The real one is a PHP service that cannot be had here; this
// small working server (JDK HttpServer on 127.0.0.1, ephemeral port, all state in memory) answers the
// same calls for tests and the start command. It holds no user until a caller adds one.
package backend

import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.SecureRandom
import java.time.LocalDate
import java.util.concurrent.Executors

object BackendStandIn {
    private const val WRONG_LOGIN = "아이디 또는 비밀번호가 올바르지 않습니다"
    private const val EXPIRED = "이용 기간이 만료되었습니다."
    private const val ELSEWHERE = "다른곳에서 로그인되었습니다."

    private class Account(
        val id: Int, val username: String, val password: String, val expiryDate: String,
        val payType: String?, val payAuto: Boolean, val isFree: Boolean, var webhookUrl: String?,
        var token: String? = null,
    )

    private class Reply(val status: Int, val body: Any)

    private val gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()
    private val random = SecureRandom()
    private val lock = Any()
    private val accounts = mutableListOf<Account>()
    private val webhookLog = mutableListOf<Map<String, String>>()
    private val parseFailureLog = mutableListOf<Map<String, String>>()
    private var patternConfig: String? = null
    private var nextId = 1
    private var baseUrl: String? = null

    /** Starts the server once per JVM; sets and returns the base URL ("http://127.0.0.1:<port>/"). */
    fun start(): String = synchronized(lock) {
        val url = baseUrl ?: run {
            val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
            server.executor = Executors.newCachedThreadPool { r -> Thread(r, "backend-stand-in").apply { isDaemon = true } }
            server.createContext("/") { ex -> handle(ex) }
            // The dispatcher thread takes its daemon flag from the thread that starts the server.
            Thread { server.start() }.apply { isDaemon = true; start(); join() }
            "http://127.0.0.1:${server.address.port}/"
        }
        baseUrl = url
        System.setProperty("banknotification.baseUrl", url)
        url
    }

    /** Forgets all users, tokens, logs and the pattern config. */
    fun reset() = synchronized(lock) {
        accounts.clear(); webhookLog.clear(); parseFailureLog.clear(); patternConfig = null
    }

    /** Adds a user and returns its user_id. Unpaid and bound by [expiryDate] unless told otherwise. */
    fun addUser(
        username: String, password: String, expiryDate: String /* yyyy-MM-dd */, payType: String? = null,
        payAuto: Boolean = false, isFree: Boolean = false, webhookUrl: String? = null,
    ): Int = synchronized(lock) {
        LocalDate.parse(expiryDate)
        require(accounts.none { it.username == username }) { "user $username exists" }
        Account(nextId++, username, password, expiryDate, payType, payAuto, isFree, webhookUrl).also { accounts += it }.id
    }

    /** The JSON that get_sms_patterns.php answers from now on. */
    fun setSmsPatternConfig(json: String) = synchronized(lock) {
        require(JsonParser.parseString(json).isJsonObject) { "pattern config must be a JSON object" }
        patternConfig = json
    }

    fun webhookUrlOf(username: String): String? = synchronized(lock) { find(username)?.webhookUrl }
    fun tokenOf(username: String): String? = synchronized(lock) { find(username)?.token }
    val webhookLogs: List<Map<String, String>> get() = synchronized(lock) { webhookLog.toList() }
    val parseFailures: List<Map<String, String>> get() = synchronized(lock) { parseFailureLog.toList() }

    private fun find(username: String) = accounts.firstOrNull { it.username == username }

    private fun handle(ex: HttpExchange) {
        val reply = try {
            val path = ex.requestURI.path.removePrefix("/")
            val post = ex.requestMethod == "POST"
            val params = parse(if (post) ex.requestBody.readBytes().toString(Charsets.UTF_8) else ex.requestURI.rawQuery)
            synchronized(lock) {
                when {
                    path == "api/login.php" && post -> login(params, worker = false)
                    path == "api/loginworker.php" && post -> login(params, worker = true)
                    path == "api/get_webhook_url.php" && !post -> withUser(params) { Reply(200, mapOf("success" to true, "webhook_url" to it.webhookUrl)) }
                    path == "api/update_webhook_url.php" && post -> withUser(params) {
                        it.webhookUrl = params["webhook_url"] ?: ""
                        Reply(200, mapOf("success" to true, "message" to "웹훅 URL이 저장되었습니다."))
                    }
                    path == "api/log_webhook.php" && post -> withUser(params) { webhookLog += params; ok() }
                    path == "api/log_parse_failure.php" && post -> withUser(params) { parseFailureLog += params; ok() }
                    path == "api/get_sms_patterns.php" && !post -> withUser(params, staleStatus = 401) {
                        patternConfig?.let { c -> Reply(200, c) } ?: Reply(404, fail("no pattern config"))
                    }
                    else -> Reply(404, fail("unknown endpoint: ${ex.requestMethod} /$path"))
                }
            }
        } catch (e: Exception) {
            Reply(500, fail("stand-in error: $e"))
        }
        val bytes = (reply.body as? String ?: gson.toJson(reply.body)).toByteArray(Charsets.UTF_8)
        ex.responseHeaders.set("Content-Type", "application/json; charset=utf-8")
        ex.sendResponseHeaders(reply.status, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    private fun login(p: Map<String, String>, worker: Boolean): Reply {
        val user = accounts.firstOrNull { it.username == p["username"] && it.password == p["password"] }
            ?: return Reply(200, fail(WRONG_LOGIN))
        if (worker && (user.token == null || user.token != p["LoginToken"])) return Reply(200, fail(ELSEWHERE))
        if (!user.isFree && LocalDate.parse(user.expiryDate).isBefore(LocalDate.now())) return Reply(200, fail(EXPIRED))
        user.token = ByteArray(24).also(random::nextBytes).joinToString("") { "%02x".format(it) }
        return Reply(200, linkedMapOf(
            "success" to true, "message" to "로그인 성공", "user_id" to user.id, "username" to user.username,
            "expiry_date" to user.expiryDate, "pay_type" to user.payType, "pay_auto" to if (user.payAuto) "1" else "0",
            "is_free" to if (user.isFree) 1 else 0, "LoginToken" to user.token, "webhook_url" to user.webhookUrl,
        ))
    }

    private fun withUser(p: Map<String, String>, staleStatus: Int = 200, action: (Account) -> Reply): Reply {
        val id = p["user_id"]?.toIntOrNull()
        val user = accounts.firstOrNull { it.id == id && it.token != null && it.token == p["LoginToken"] }
        return if (user == null) Reply(staleStatus, fail(ELSEWHERE)) else action(user)
    }

    private fun ok() = Reply(200, mapOf("success" to true))
    private fun fail(message: String) = linkedMapOf("success" to false, "message" to message)

    private fun parse(encoded: String?): Map<String, String> =
        encoded.orEmpty().split('&').filter { it.isNotEmpty() }.associate { pair ->
            val (k, v) = if ('=' in pair) pair.substringBefore('=') to pair.substringAfter('=') else pair to ""
            URLDecoder.decode(k, Charsets.UTF_8) to URLDecoder.decode(v, Charsets.UTF_8)
        }
}
