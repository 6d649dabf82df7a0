/*
 * Builds the placement of a note on the page: a Reference of type PAGEINDEX, plus a bounding box
 * and a four-point area sized by the configured width and height. Its position comes from the
 * comment's first metadata entry or, lacking metadata, from a grid slot chosen by the comment's
 * position. All six fields are injected and must be set before populate, since they are unboxed
 * there. Width, height and the colour components are read on every call; maxperrow is read
 * whenever the grid is used.
 */
package de.hybris.platform.print.comet.converter.impl;

import com.google.common.collect.Iterables;

import de.hybris.platform.cockpit.model.CommentMetadataModel;
import de.hybris.platform.comments.model.CommentModel;
import de.hybris.platform.converters.Populator;
import de.hybris.platform.print.comet.notes.definition.xml.Area;
import de.hybris.platform.print.comet.notes.definition.xml.Bbox;
import de.hybris.platform.print.comet.notes.definition.xml.ColorSpace;
import de.hybris.platform.print.comet.notes.definition.xml.Fill;
import de.hybris.platform.print.comet.notes.definition.xml.Note;
import de.hybris.platform.print.comet.notes.definition.xml.Pathpoint;
import de.hybris.platform.print.comet.notes.definition.xml.PathpointType;
import de.hybris.platform.print.comet.notes.definition.xml.RefType;
import de.hybris.platform.print.comet.notes.definition.xml.Reference;
import de.hybris.platform.servicelayer.dto.converter.ConversionException;

import java.math.BigDecimal;
import java.math.BigInteger;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Required;

public class NoteReferencePopulator implements Populator<CommentInfo, Note>
{
	private Double width;
	private Double height;
	private Integer maxperrow;
	private Double bgcolorRed;
	private Double bgcolorGreen;
	private Double bgcolorBlue;


	/* (non-Javadoc)
	 * @see de.hybris.platform.converters.Populator#populate(java.lang.Object, java.lang.Object)
	 */
	@Override
	public void populate(final CommentInfo commentInfo, final Note note) throws ConversionException, IllegalArgumentException
	{
		CommentModel comment = commentInfo.getComment();

		Reference reference = new Reference();

		reference.setType(RefType.PAGEINDEX);

		// Defaults; uid is replaced by the metadata's page index when one is present.
		reference.setStart("0");
		reference.setEnd("-1");
		reference.setUid("0");
		reference.setId("");
		if (!CollectionUtils.isEmpty(comment.getCommentMetadata()))
		{
			final CommentMetadataModel metadata = Iterables.get(comment.getCommentMetadata(), 0);
			// Coordinates pass through float, so String.valueOf prints them as float values, for
			// example "12.5".
			reference.setX(String.valueOf(metadata.getX().floatValue()));
			reference.setY(String.valueOf(metadata.getY().floatValue()));

			//setting the PageIndex in place of the UID
			if (metadata.getPageIndex() != null)
			{
				reference.setUid(metadata.getPageIndex().toString());
			}
		}
		else
		{
			// Without metadata the note is laid out in a grid of maxperrow notes per row.
			reference.setX(String.valueOf(createReferenceX(commentInfo.getCommentPosition())));
			reference.setY(String.valueOf(createReferenceY(commentInfo.getCommentPosition())));
		}
		reference.setBbox(createBoundingBox(width, height));

		reference.setArea(createArea(width, height));

		note.setReference(reference);

	}

	/**
	 * Column is the position modulo maxperrow, and each column step adds width plus a 5-unit gap:
	 * with maxperrow 4 and width 100, position 6 is column 2 at x 210. A maxperrow of 0 makes the
	 * modulo throw ArithmeticException.
	 */
	protected double createReferenceX(final int commentPosition)
	{
		int pos = commentPosition % maxperrow.intValue();
		return pos * width + (pos * 5);
	}

	protected double createReferenceY(final int commentPosition)
	{
		// Integer division already drops the remainder, so position 6 with maxperrow 4 is row 1;
		// with height 50 that gives y 55.
		double row = Math.floor(commentPosition / maxperrow.intValue());
		return ((int) row * height) + (row * 5);
	}

	/**
	 * Traces a rectangle inset 0.25 from each edge, with corners numbered 1 to 4 starting at the
	 * origin corner. Width 100 and height 50 give (0.25,0.25), (0.25,49.75), (99.75,49.75),
	 * (99.75,0.25).
	 */
	protected Area createArea(final double width, final double height)
	{
		Area area = new Area();
		final double pos_y = height - 0.25;
		final double pos_x = width - 0.25;
		area.getPathpoint().add(createPathpoint(1, 0.25, 0.25));
		area.getPathpoint().add(createPathpoint(2, 0.25, pos_y));
		area.getPathpoint().add(createPathpoint(3, pos_x, pos_y));
		area.getPathpoint().add(createPathpoint(4, pos_x, 0.25));

		return area;
	}

	/**
	 * Each point is of type POINT with its T1 and T2 coordinates at zero, so only x and y carry
	 * the position.
	 */
	protected Pathpoint createPathpoint(final int num, final double pos_x, final double pos_y)
	{
		Pathpoint pathpoint = new Pathpoint();
		pathpoint.setNum(BigInteger.valueOf(num));
		pathpoint.setType(PathpointType.POINT);
		pathpoint.setT1X(BigDecimal.valueOf(0.0));
		pathpoint.setT1Y(BigDecimal.valueOf(0.0));
		pathpoint.setX(BigDecimal.valueOf(pos_x));
		pathpoint.setY(BigDecimal.valueOf(pos_y));
		pathpoint.setT2X(BigDecimal.valueOf(0.0));
		pathpoint.setT2Y(BigDecimal.valueOf(0.0));

		return pathpoint;
	}

	/**
	 * The box starts at the reference origin and takes the configured size; the fixed fill index,
	 * opacity, scale, angle and skew values are written unchanged on every call.
	 */
	protected Bbox createBoundingBox(final double width, final double height)
	{
		Bbox bbox = new Bbox();
		bbox.setX(BigDecimal.valueOf(0.0));
		bbox.setY(BigDecimal.valueOf(0.0));
		bbox.setWidth(BigDecimal.valueOf(width));
		bbox.setHeight(BigDecimal.valueOf(height));
		bbox.setFillindex(BigInteger.valueOf(22));
		bbox.setStroke("");
		bbox.setStrokeWidth("");
		bbox.setOpacity(BigDecimal.valueOf(33.330002));

		bbox.setScaleX("1");
		bbox.setScaleY("1");
		bbox.setAngle(BigDecimal.valueOf(0.0));
		bbox.setAngleRefX("168.0");
		bbox.setAngleRefY("168.0");
		bbox.setSkew(BigDecimal.valueOf(0.0));
		bbox.setSkewRefX("168.0");
		bbox.setSkewRefY("168.0");

		Fill fill = new Fill();
		fill.setSpace(ColorSpace.RGB);
		fill.setName("");
		// Fill colour is the configured RGB triple; C4 is set to -1 and tint to 100 regardless of
		// configuration.
		fill.setC1(BigDecimal.valueOf(bgcolorRed.doubleValue()));
		fill.setC2(BigDecimal.valueOf(bgcolorGreen.doubleValue()));
		fill.setC3(BigDecimal.valueOf(bgcolorBlue.doubleValue()));
		fill.setC4(BigDecimal.valueOf(-1.0));
		fill.setTint(BigDecimal.valueOf(100.0));
		bbox.setFill(fill);

		return bbox;
	}

	/**
	 * @param height
	 *           the height to set
	 */
	@Required
	public void setHeight(final Double height)
	{
		this.height = height;
	}

	/**
	 * @param maxperrow
	 *           the maxperrow to set
	 */
	@Required
	public void setMaxperrow(final Integer maxperrow)
	{
		this.maxperrow = maxperrow;
	}

	/**
	 * @param width
	 *           the width to set
	 */
	@Required
	public void setWidth(final Double width)
	{
		this.width = width;
	}

	/**
	 * @param bgcolorRed
	 *           the bgcolorRed to set
	 */
	@Required
	public void setBgcolorRed(final Double bgcolorRed)
	{
		this.bgcolorRed = bgcolorRed;
	}

	/**
	 * @param bgcolorGreen
	 *           the bgcolorGreen to set
	 */
	@Required
	public void setBgcolorGreen(final Double bgcolorGreen)
	{
		this.bgcolorGreen = bgcolorGreen;
	}

	/**
	 * @param bgcolorBlue the bgcolorBlue to set
	 */
	@Required
	public void setBgcolorBlue(final Double bgcolorBlue)
	{
		this.bgcolorBlue = bgcolorBlue;
	}
}
