/*
 * Serves the downloads that chips register for a session: a chip stores a file's name, MIME type
 * and bytes in the session's ContentSet under a new id, and a request to /download?id=n looks up n
 * in the logged-in session's set and writes those bytes as an attachment. Any other path falls
 * through to the parent servlet's screens. The set is a session attribute created on first use,
 * and getContentSet is synchronized on the class so two concurrent first calls don't each create
 * one.
 */
package de.hybris.platform.hmc;

import de.hybris.platform.hmc.webchips.DisplayState;
import de.hybris.platform.jalo.JaloSession;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;


/**
 * The console's downloads: <code>/download?id=&lt;content id&gt;</code> sends the content that a chip of the logged in
 * session registered in the session's {@link ContentSet}.
 */
public class FileDownloadServlet extends HMCServlet
{
	private static final long serialVersionUID = 1L;
	private static final String CONTENT_SET = "hmcDownloadContents";

	/**
	 * @return the downloads of the session, created on the first call
	 */
	public static synchronized ContentSet getContentSet(final JaloSession session)
	{
		ContentSet contents = (ContentSet) session.getAttribute(CONTENT_SET);
		if (contents == null)
		{
			contents = new ContentSet();
			session.setAttribute(CONTENT_SET, contents);
		}
		return contents;
	}

	@Override
	protected void serve(final String path, final HttpServletRequest request, final HttpServletResponse response,
			final DisplayState state) throws ServletException, IOException
	{
		if (!"/download".equals(path))
		{
			super.serve(path, request, response, state);
			return;
		}
		final ContentSet.Content content;
		try
		{
			// A missing id makes parseInt throw NumberFormatException just as a non-number does,
			// so both get a 400. Only the requesting session's set is searched, so an id from
			// another session is not found and gets a 404.
			content = getContentSet(state.getJaloSession()).getContent(Integer.parseInt(request.getParameter("id")));
		}
		catch (final NumberFormatException e)
		{
			response.sendError(HttpServletResponse.SC_BAD_REQUEST, "no download id");
			return;
		}
		if (content == null)
		{
			response.sendError(HttpServletResponse.SC_NOT_FOUND, "no such download");
			return;
		}
		response.setContentType(content.getMimeType());
		// Quotes are stripped so the name cannot close the quoted filename early; for example
		// a"b.txt is sent as ab.txt.
		response.setHeader("Content-Disposition", "attachment; filename=\"" + content.getFileName().replace("\"", "") + "\"");
		response.setContentLength(content.getData().length);
		response.getOutputStream().write(content.getData());
	}

	/**
	 * The downloads of one session, by id.
	 */
	public static class ContentSet
	{
		private final AtomicInteger ids = new AtomicInteger();
		/**
		 * A concurrent map, because requests of one session may register and read downloads at the
		 * same time.
		 */
		private final Map<Integer, Content> contents = new ConcurrentHashMap<>();

		/**
		 * @return the new download of the bytes under the file name
		 */
		public Content createContent(final String fileName, final String mimeType, final byte[] data)
		{
			// Ids start at 1, since incrementAndGet starts from 0, so FileDownloadChip can treat 0
			// as "not registered yet".
			final Content content = new Content(ids.incrementAndGet(), fileName, mimeType, data);
			contents.put(Integer.valueOf(content.getID()), content);
			return content;
		}

		public Content getContent(final int id)
		{
			return contents.get(Integer.valueOf(id));
		}

		/**
		 * One download: a file name, its type and its bytes.
		 */
		public static class Content
		{
			private final int id;
			private final String fileName;
			private final String mimeType;
			private final byte[] data;

			Content(final int id, final String fileName, final String mimeType, final byte[] data)
			{
				this.id = id;
				this.fileName = fileName;
				this.mimeType = mimeType;
				this.data = data;
			}

			public int getID()
			{
				return id;
			}

			public String getFileName()
			{
				return fileName;
			}

			public String getMimeType()
			{
				return mimeType;
			}

			public byte[] getData()
			{
				return data;
			}
		}
	}
}
