/*
 * Fills a comment's cockpit display metadata from the incoming note's reference. A new comment
 * first gets one metadata entry linked back to it. If the comment has metadata, the first entry
 * receives the reference's coordinates and page index. It is then linked to the page preview image
 * whose file code names the same page.
 */
package de.hybris.platform.print.comet.converter.impl;

import com.google.common.collect.Iterables;

import de.hybris.platform.cockpit.model.CommentMetadataModel;
import de.hybris.platform.comments.model.CommentModel;
import de.hybris.platform.converters.Populator;
import de.hybris.platform.print.comet.notes.definition.xml.Reference;
import de.hybris.platform.print.model.CometFileModel;
import de.hybris.platform.servicelayer.dto.converter.ConversionException;
import de.hybris.platform.servicelayer.model.ModelService;

import java.util.Collections;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Required;

/**
 * This populator is responsible for populating information about the target PageItem to be displayed by a cockpit.
 */
public class CommentMetadataPopulator implements Populator<NoteInfo, CommentModel>
{
	private ModelService modelService;

	@Override
	public void populate(final NoteInfo source, final CommentModel target) throws ConversionException, IllegalArgumentException
	{
		final Reference reference = source.getNote().getReference();
		if (source.isNew())
		{
			final CommentMetadataModel metadata = modelService.create(CommentMetadataModel.class);
			metadata.setComment(target);
			target.setCommentMetadata(Collections.singleton(metadata));
		}

		if (CollectionUtils.isNotEmpty(target.getCommentMetadata()))
		{
			final CommentMetadataModel metadata = Iterables.get(target.getCommentMetadata(), 0);
			// Coordinates arrive as decimal strings; the float cast truncates toward zero, so
			// "12.7" becomes 12.
			metadata.setX((int) Float.parseFloat(reference.getX()));
			metadata.setY((int) Float.parseFloat(reference.getY()));
			metadata.setPageIndex(Integer.valueOf(reference.getUid()));
			for (final CometFileModel fileModel : source.getPage().getPreviewImages())
			{
				final String fileCode = fileModel.getCode();

				// the virtual page number is enclosed in the last pair of parentheses of the file code
				final int indexEnd = fileCode.lastIndexOf(')');
				// The opening parenthesis is searched only before the last ')', so "p(2)(5)"
				// yields "5".
				final int indexStart = indexEnd >= 0 ? fileCode.substring(0, indexEnd).lastIndexOf('(') : -1;

				// aktuelle Seitenzahl errechnen
				final String lastEntry = indexStart >= 0 && indexEnd >= 0 ? fileCode.substring(indexStart + 1, indexEnd) : "0";
				// File codes count pages from one and the uid from zero, so "page(3)" gives "2"
				// and matches uid "2"; a code without parentheses gives "-1".
				final String currentIndex = String.valueOf(Integer.parseInt(lastEntry) - 1);
				if (currentIndex.equals(reference.getUid()))
				{
					metadata.setItem(fileModel);
					// Only the first matching preview image is linked.
					break;
				}
			}


		}
	}


	@Required
	public void setModelService(final ModelService modelService)
	{
		this.modelService = modelService;
	}
}
