package de.hybris.platform.configurablebundleservices.constraints;

import static java.util.Objects.isNull;
import static java.util.Objects.nonNull;

import de.hybris.platform.configurablebundleservices.model.AbstractBundleRuleModel;
import de.hybris.platform.configurablebundleservices.model.BundleTemplateModel;
import de.hybris.platform.core.model.product.ProductModel;
import de.hybris.platform.servicelayer.util.ServicesUtil;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;

import javax.validation.ConstraintValidatorContext;

/**
 * Validator implementation which validates integrity constraint for {@link AbstractBundleRuleModel} target products. These products must belong to the
 * bundle template product list.
 */
public class AbstractBundleRuleTargetIntegrityValidator extends BasicBundleRuleValidator<AbstractBundleRuleTargetIntegrity>
{
	@Override
	public boolean isValid(final AbstractBundleRuleModel value, final ConstraintValidatorContext context)
	{
		ServicesUtil.validateParameterNotNull(value, "Validating object is null");

		final BundleTemplateModel bundleTemplate = this.getBundleTemplate(value);

		// A rule without a bundle template has nothing to check against, so it passes.
		if (nonNull(bundleTemplate))
		{
			// This is a one-element array because the lambda below cannot reassign a local
			// boolean.
			final boolean[] result =
			{ true };

			final Collection<ProductModel> targetProducts = value.getTargetProducts();

			if (isNull(targetProducts))
			{
				return true;
			}

			final List<ProductModel> bundleProducts = bundleTemplate.getProducts();

			// The targets that the bundle doesn't hold, each once however often it is listed. A null
			// bundle product list counts as empty, which makes every target invalid.
			final Collection<ProductModel> invalidProducts = new LinkedHashSet<>(targetProducts);
			invalidProducts.removeAll(nonNull(bundleProducts) ? bundleProducts : Collections.emptyList());

			invalidProducts.forEach(invalidProduct -> {
				result[0] = false;

				// Every invalid product gets its own message, rather than stopping at the first.
				buildErrorMessage("targetProducts", context, invalidProduct.getCode());
			});

			return result[0];
		}
		else
		{
			return true;
		}
	}
}
