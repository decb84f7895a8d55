// Stand-in for an internet radio (ICY) server, on a loopback port: serves one file at one mount path.
package icy;

import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;

public class IcyServer extends Thread
{
	final ServerSocket server;
	final String mount;
	final Path file;
	// The head of the last request, for a caller that wants to see what arrived.
	public volatile List<String> request = List.of ();

	public IcyServer (int port, String mount, Path file) throws IOException
	{
		server = new ServerSocket (port, 50, InetAddress.getLoopbackAddress ());
		this.mount = mount;
		this.file = file;
		setDaemon (true);
	}

	public int port ()
	{
		return server.getLocalPort ();
	}

	@Override
	public void run ()
	{
		while (!server.isClosed ()) {
			try (Socket socket = server.accept ()) {
				BufferedReader in = new BufferedReader (new InputStreamReader (socket.getInputStream (), StandardCharsets.ISO_8859_1));
				List<String> head = new ArrayList<> ();
				for (String line; (line = in.readLine ()) != null && !line.isEmpty (); )
					head.add (line);
				request = head;
				String[] get = head.isEmpty () ? new String [0] : head.get (0).split (" ");
				boolean found = get.length > 1 && get [0].equals ("GET") && get [1].split ("\\?") [0].equals (mount);
				OutputStream out = socket.getOutputStream ();
				out.write ((found ? "ICY 200 OK\r\nicy-name: " + file.getFileName () + "\r\n\r\n" : "ICY 404 Not Found\r\n\r\n").getBytes (StandardCharsets.ISO_8859_1));
				if (found)
					out.write (Files.readAllBytes (file));
			} catch (IOException e) {
				System.err.println (e);
			}
		}
	}

	// Arguments: port (0 for any free one), mount path, file to serve.
	public static void main (String[] args) throws IOException
	{
		IcyServer server = new IcyServer (Integer.parseInt (args [0]), args [1], Path.of (args [2]));
		System.out.println ("icy://localhost:" + server.port () + args [1]);
		server.run ();
	}
}
