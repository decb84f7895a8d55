/*
 * Exercises the icy URL path against a local server that serves a nine-byte file at /live. It
 * covers the factory's choice of handler, the default port, the request head, reading the answer's
 * head and body, and which failures come out as IOException.
 */
package controls.audioplayback;

import static org.junit.Assert.*;

import icy.IcyServer;
import java.io.IOException;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith (RobolectricTestRunner.class)
public class IcyURLConnectionTest
{
	// Contains a zero byte and a CR LF CR LF run, to show that the body comes back byte for byte
	// past the head.
	static final byte[] audio = { 1, 2, 3, 0, 13, 10, 13, 10, 5 };
	static IcyServer server;

	@BeforeClass
	public static void start () throws Throwable
	{
		// URL takes one factory per JVM.
		URL.setURLStreamHandlerFactory (new md5360f8c8fe3a7ac94fe3de72d47218fa5.IcyUrlStreamHandlerFactory ());
		Path file = Files.createTempFile ("station", ".mp3");
		Files.write (file, audio);
		server = new IcyServer (0, "/live", file);
		server.start ();
	}

	URLConnection open (String path) throws IOException
	{
		return new URL ("icy://localhost:" + server.port () + path).openConnection ();
	}

	@Test
	public void factoryGivesIcyHandlerOnlyForIcy () throws Throwable
	{
		assertTrue (open ("/live") instanceof IcyURLConnection);
		assertFalse (new URL ("http://localhost/").openConnection () instanceof IcyURLConnection);
	}

	@Test
	public void handlerDefaultsToPort80 () throws Throwable
	{
		// No connection is made; URL asks its handler for the default port.
		assertEquals (80, new URL ("icy://localhost/live").getDefaultPort ());
	}

	@Test
	public void connectionSendsPropertiesAndReadsHeadAndBody () throws Throwable
	{
		URLConnection connection = open ("/live?x=1");
		connection.setRequestProperty ("Icy-MetaData", "0");
		// The same name in another case, so this replaces the value set just before.
		connection.setRequestProperty ("icy-metadata", "1");
		connection.addRequestProperty ("Accept", "audio/mpeg");
		connection.addRequestProperty ("Accept", "*/*");
		assertEquals (List.of ("1"), connection.getRequestProperties ().get ("Icy-MetaData"));
		assertArrayEquals (audio, connection.getInputStream ().readAllBytes ());
		assertEquals ("GET /live?x=1 HTTP/1.0", server.request.get (0));
		assertTrue (server.request.containsAll (List.of ("Accept: audio/mpeg", "Accept: */*", "Icy-MetaData: 1")));
		assertTrue (connection.getHeaderField ("ICY-NAME").startsWith ("station"));
		assertEquals ("ICY 200 OK", connection.getHeaderField (0));
		assertEquals (connection.getHeaderField ("icy-name"), connection.getHeaderField (1));
		// Only the status line and icy-name arrive, so index 2 is past the end.
		assertNull (connection.getHeaderField (2));
		Map<String, List<String>> fields = connection.getHeaderFields ();
		assertEquals (List.of ("ICY 200 OK"), fields.get (null));
		assertEquals (2, fields.size ());
		assertThrows (IllegalStateException.class, () -> connection.setRequestProperty ("a", "b"));
	}

	@Test
	public void failuresAreIOExceptions () throws Throwable
	{
		// The server answers 404 for any other path, and that status line becomes the message.
		IOException missing = assertThrows (IOException.class, () -> open ("/other").getInputStream ());
		assertEquals ("ICY 404 Not Found", missing.getMessage ());
		// The getter swallows the failed connect and gives null.
		assertNull (open ("/other").getHeaderField (0));
		int free;
		// Binding a socket and then closing it leaves a port that most likely has no listener, so
		// the connect is refused.
		try (ServerSocket socket = new ServerSocket (0)) {
			free = socket.getLocalPort ();
		}
		assertThrows (IOException.class, () -> new URL ("icy://localhost:" + free + "/live").openStream ());
	}
}
