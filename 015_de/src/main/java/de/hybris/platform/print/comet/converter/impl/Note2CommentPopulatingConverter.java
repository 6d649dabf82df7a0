package de.hybris.platform.print.comet.converter.impl;

import de.hybris.platform.comments.model.CommentGroupModel;
import de.hybris.platform.comments.model.CommentModel;
import de.hybris.platform.comments.model.CommentTypeModel;
import de.hybris.platform.comments.model.ComponentModel;
import de.hybris.platform.comments.model.DomainModel;
import de.hybris.platform.comments.services.CommentGroupService;
import de.hybris.platform.comments.services.CommentService;
import de.hybris.platform.converters.impl.AbstractPopulatingConverter;
import de.hybris.platform.core.PK;
import de.hybris.platform.print.comet.CometException;
import de.hybris.platform.print.comet.constants.CometConstants;
import de.hybris.platform.print.comet.exceptions.CometValidationException;
import de.hybris.platform.print.comet.services.NoteValidationService;
import de.hybris.platform.print.comet.utils.CometResultMessageTools;
import de.hybris.platform.servicelayer.config.ConfigurationService;
import de.hybris.platform.servicelayer.dto.converter.ConversionException;
import de.hybris.platform.servicelayer.exceptions.ModelLoadingException;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.user.UserService;
import de.hybris.platform.servicelayer.util.ServicesUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Required;

/**
 * AbstractPopulatingConverter to convert a Note to a CommentModel.
 */
public class Note2CommentPopulatingConverter extends AbstractPopulatingConverter<NoteInfo, CommentModel>
{
	private ConfigurationService configurationService;
	private CommentGroupService commentGroupService;
	private CommentService commentService;
	private ModelService modelService;
	private NoteValidationService noteValidationService;
	private UserService userService;
	private CometResultMessageTools cometResultMessageTools;

	@Override
	public CommentModel convert(final NoteInfo source) throws ConversionException
	{
		// Fails at once on a null source.
		ServicesUtil.validateParameterNotNullStandardMessage("Population context can not be null", source);
		CommentModel target;
		// The note's customer string id is read as a PK. An id that does not parse means no
		// comment exists yet, so a fresh model is created and the note is marked new.
		try
		{
			// check if we already have some information about this
			target = (CommentModel) modelService.toModelLayer(modelService.get(PK.parse(source.getNote().getCustomerStringID())));
		}
		catch (final PK.PKException e)
		{
			// create a new model according to the passed object version
			target = createTarget();
			// The populators check this flag to set author, creation time, metadata and job only
			// for new comments.
			source.setNew(true);
		}
		catch (final ModelLoadingException e)
		{
			// A PK that parses but does not resolve is an error, not a reason to create a new
			// comment.
			throw new ConversionException("An error occured while resolving an unknown pk.", e);
		}

		// comments need to relate to a page
		try
		{
			// higher level validation
			noteValidationService.validate(source, target);
		}
		catch (final CometValidationException ce)
		{
			// Validation messages go to the result messages, and the model is detached from the
			// model context before the conversion fails.
			cometResultMessageTools.addMessage(ce.getMessages());
			modelService.detach(target);
			throw new ConversionException("A validation error occured while converting " + target, ce);
		}
		// if unpredictable errors occur
		catch (final CometException ce)
		{
			// Any other Comet error is reported under the generic unknown-error key.
			cometResultMessageTools.addMessage(Collections.singletonList(CometConstants.ResultCode.UnknownError
					.localizationKey()));
			modelService.detach(target);
			throw new ConversionException("An unknown error occured while converting " + target, ce);
		}
		// Validation runs before population, so an invalid note never reaches the populators.
		populate(source, target);

		// The group and the page link are added after population, and only for new comments.
		if (source.isNew())
		{
			final CommentGroupModel group = commentGroupService.createCommentGroup(source.getPage(),
					userService.getCurrentUser());
			target.setCommentGroup(group);

			// The page's comment list is copied, extended and set back rather than changed in
			// place.
			final List<CommentModel> comments = new ArrayList<>(source.getPage().getComments());
			comments.add(target);
			source.getPage().setComments(comments);
		}

		return target;
	}

	@Override
	protected CommentModel createTarget()
	{
		// Comment type and component are resolved from configuration on every call.
		final CommentModel target = modelService.create(CommentModel.class);
		// need to be set in order to not be validated
		target.setCommentType(getCommentType());
		// force comment type and component to avoid validation errors or using the comment section
		target.setComponent(getCurrentComponent());
		return target;
	}

	/**
	 * @return current domain for FenleNo
	 */
	protected DomainModel getDomain()
	{
		// The print cockpit key takes precedence. The cockpit key is the only fallback; if both
		// give no code, the empty code goes to the lookup.
		String domainCode = configurationService.getConfiguration().getString("fenleno.default.commentsection.domaincode");
		// domain code may not be defined so fallback to default configuration
		if (StringUtils.isEmpty(domainCode))
		{
			// we definitely must have a domain code, so fallback to cockpit
			domainCode = configurationService.getConfiguration().getString("cockpit.default.commentsection.domaincode");
		}
		return commentService.getDomainForCode(domainCode);
	}

	/**
	 * @return related component of the current domain
	 */
	protected ComponentModel getCurrentComponent()
	{
		String componentCode = configurationService.getConfiguration().getString(
				"fenleno.default.commentsection.componentcode");
		// component code may not be defined so fallback to default configuration
		if (StringUtils.isEmpty(componentCode))
		{
			// we definitely must have a component code, so fallback to cockpit
			componentCode = configurationService.getConfiguration().getString("cockpit.default.commentsection.componentcode");
		}
		// The domain is resolved anew on each call, so the component lookup repeats the domain
		// lookup.
		return commentService.getComponentForCode(getDomain(), componentCode);
	}

	/**
	 * @return related commentType of the current component
	 */
	protected CommentTypeModel getCommentType()
	{
		String commentTypeCode = configurationService.getConfiguration().getString(
				"fenleno.default.commentsection.commenttypecode");
		// comment type code may not be defined so fallback to default configuration
		if (StringUtils.isEmpty(commentTypeCode))
		{
			// we definitely must have a comment type code, so fallback to cockpit
			commentTypeCode = configurationService.getConfiguration().getString("cockpit.default.commentsection.commenttypecode");
		}

		// The comment type is looked up within the current component, which in turn depends on the
		// domain.
		return commentService.getCommentTypeForCode(getCurrentComponent(), commentTypeCode);
	}

	@Required
	public void setConfigurationService(final ConfigurationService configurationService)
	{
		this.configurationService = configurationService;
	}

	@Required
	public void setCometResultMessageTools(final CometResultMessageTools cometResultMessageTools)
	{
		this.cometResultMessageTools = cometResultMessageTools;
	}

	@Required
	public void setCommentGroupService(final CommentGroupService commentGroupService)
	{
		this.commentGroupService = commentGroupService;
	}

	@Required
	public void setCommentService(final CommentService commentService)
	{
		this.commentService = commentService;
	}

	@Required
	public void setModelService(final ModelService modelService)
	{
		this.modelService = modelService;
	}

	@Required
	public void setNoteValidationService(final NoteValidationService noteValidationService)
	{
		this.noteValidationService = noteValidationService;
	}

	@Required
	public void setUserService(final UserService userService)
	{
		this.userService = userService;
	}
}
