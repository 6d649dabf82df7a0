package de.hybris.platform.util;

import de.hybris.platform.core.Registry;
import de.hybris.platform.core.model.media.MediaModel;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.servicelayer.media.MediaService;
import de.hybris.platform.servicelayer.search.FlexibleSearchQuery;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;


/**
 * The web start's media web root: <code>/medias/&lt;location&gt;</code>, a media's URL, sends the data of the media
 * stored at that location below the media folder, with its MIME type; a location of no media answers 404.
 */
public class MediaServlet extends HttpServlet
{
	private static final long serialVersionUID = 1L;

	@Override
	protected void doGet(final HttpServletRequest request, final HttpServletResponse response) throws IOException
	{
		Registry.activateMasterTenant();
		JaloSession.getCurrentSession();
		final FlexibleSearchQuery query = new FlexibleSearchQuery("SELECT {pk} FROM {Media} WHERE {location} = ?location");
		query.addQueryParameter("location", String.valueOf(request.getPathInfo()).substring(1));
		final List<MediaModel> medias = ((FlexibleSearchService) Registry.getApplicationContext().getBean("flexibleSearchService"))
				.<MediaModel> search(query).getResult();
		final MediaService mediaService = (MediaService) Registry.getApplicationContext().getBean("mediaService");
		if (medias.isEmpty() || !mediaService.hasData(medias.get(0)))
		{
			response.sendError(HttpServletResponse.SC_NOT_FOUND);
			return;
		}
		response.setContentType(medias.get(0).getMime());
		try (InputStream data = mediaService.getStreamFromMedia(medias.get(0)))
		{
			data.transferTo(response.getOutputStream());
		}
	}
}
