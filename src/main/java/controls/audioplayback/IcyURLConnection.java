/*
 * Sends an HTTP/1.0 GET over a plain socket, parses the status line and headers itself, then hands
 * out the rest of the stream as the body. Connect does the work once and, on success, fills keys,
 * values, socket and body together. Every getter calls it first, and request properties are
 * refused once it has run.
 */
package controls.audioplayback;

import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.util.*;

/**
 * A connection to an ICY (internet radio) server: an HTTP/1.0 GET whose answer starts with a status
 * line such as "ICY 200 OK", which Java's own HTTP client does not take.
 */
public class IcyURLConnection extends md5360f8c8fe3a7ac94fe3de72d47218fa5.IcyURLConnection
{
	/**
	 * Keys ignore case: setting Icy-MetaData and then icy-metadata leaves one entry, which is sent
	 * under the first spelling.
	 */
	final Map<String, List<String>> requests = new TreeMap<> (String.CASE_INSENSITIVE_ORDER);
	// The response head: at 0 the status line under a null key, then each header in order.
	List<String> keys = List.of (), values = List.of ();
	Socket socket;
	InputStream body;

	public IcyURLConnection (URL url) throws Throwable
	{
		super (url);
	}

	public void Connect () throws IOException
	{
		if (connected)
			return;
		Socket s = new Socket ();
		try {
			// When the URL names no port, getPort gives -1 and the handler's default port is used.
			s.connect (new InetSocketAddress (url.getHost (), url.getPort () < 0 ? url.getDefaultPort () : url.getPort ()), getConnectTimeout ());
			s.setSoTimeout (getReadTimeout ());
			// An empty path becomes /, and the query is kept, so /live?x=1 goes out as GET
			// /live?x=1 HTTP/1.0.
			StringBuilder head = new StringBuilder ("GET " + (url.getFile ().isEmpty () ? "/" : url.getFile ()) + " HTTP/1.0\r\nHost: " + url.getHost () + "\r\n");
			requests.forEach ((key, list) -> list.forEach (value -> head.append (key + ": " + value + "\r\n")));
			s.getOutputStream ().write ((head + "\r\n").getBytes (StandardCharsets.ISO_8859_1));
			// The same buffered stream becomes the body, so bytes buffered past the head can still
			// be read.
			InputStream in = new BufferedInputStream (s.getInputStream ());
			String status = readLine (in);
			// Any 2xx code passes whatever the protocol word, as in ICY 200 OK; otherwise the
			// status line itself is the message, as in ICY 404 Not Found.
			if (!status.matches ("\\S+ 2\\d\\d( .*)?"))
				throw new IOException (status);
			List<String> keys = new ArrayList<> (), values = new ArrayList<> ();
			keys.add (null);
			values.add (status);
			// Stops at the first empty line; a line without a colon gets a null key and its whole
			// text as value, because substring starts at -1 + 1 = 0.
			for (String line; !(line = readLine (in)).isEmpty (); ) {
				int colon = line.indexOf (':');
				keys.add (colon < 0 ? null : line.substring (0, colon).trim ());
				values.add (line.substring (colon + 1).trim ());
			}
			// These are set only after the whole head is read, so a failed connect leaves the
			// lists empty and a later call tries again.
			this.keys = keys;
			this.values = values;
			socket = s;
			body = in;
			connected = true;
		} catch (IOException e) {
			s.close ();
			throw e;
		}
	}

	static String readLine (InputStream in) throws IOException
	{
		StringBuilder line = new StringBuilder ();
		// Drops every carriage return, so both CRLF and a bare LF end a line.
		for (int c; (c = in.read ()) != '\n'; ) {
			if (c < 0)
				throw new EOFException ("The server closed the connection within the response head");
			if (c != '\r')
				line.append ((char) c);
		}
		return line.toString ();
	}

	// The header getters connect first, and give nothing where that fails.
	boolean ready ()
	{
		try {
			Connect ();
			return true;
		} catch (IOException e) {
			return false;
		}
	}

	public InputStream GetInputStream () throws IOException
	{
		Connect ();
		return body;
	}

	public OutputStream GetOutputStream () throws IOException
	{
		Connect ();
		return socket.getOutputStream ();
	}

	// As HttpURLConnection, the last of several headers of that name.
	public String GetHeaderField (String name)
	{
		ready ();
		String found = null;
		for (int i = 1; i < keys.size (); i++)
			if (name.equalsIgnoreCase (keys.get (i)))
				found = values.get (i);
		return found;
	}

	public String GetHeaderField (int index)
	{
		ready ();
		return index >= 0 && index < values.size () ? values.get (index) : null;
	}

	public Map<String, List<String>> GetHeaderFields ()
	{
		if (!ready ())
			return null;
		Map<String, List<String>> fields = new LinkedHashMap<> ();
		for (int i = 0; i < keys.size (); i++)
			fields.computeIfAbsent (keys.get (i), key -> new ArrayList<> ()).add (values.get (i));
		return Collections.unmodifiableMap (fields);
	}

	public void SetRequestProperty (String key, String value)
	{
		unconnected ();
		requests.put (key, new ArrayList<> (Collections.singletonList (value)));
	}

	public void AddRequestProperty (String key, String value)
	{
		unconnected ();
		requests.computeIfAbsent (key, k -> new ArrayList<> ()).add (value);
	}

	public Map<String, List<String>> GetRequestProperties ()
	{
		unconnected ();
		return Collections.unmodifiableMap (requests);
	}

	// URLConnection's contract: request properties only before connecting; the map refuses a null key.
	void unconnected ()
	{
		if (connected)
			throw new IllegalStateException ("Already connected");
	}

	public void Disconnect () throws IOException
	{
		if (socket != null)
			socket.close ();
	}

	// The connection goes straight to the server.
	public boolean UsingProxy ()
	{
		return false;
	}
}
