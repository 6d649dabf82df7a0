<%@ page contentType="text/html; charset=UTF-8" import="java.util.*, org.apache.commons.lang.StringEscapeUtils, de.hybris.platform.voucher.hmc.VoucherEditorChip, de.hybris.platform.voucher.jalo.Voucher" %>
<% VoucherEditorChip chip = (VoucherEditorChip) request.getAttribute("chip");
	Collection<Voucher> vouchers = (Collection<Voucher>) chip.getDiscountList().getValue(); %>
<fieldset id="vouchereditor">
	<legend><%= chip.getDisplayState().getLocalizedString("voucher.applied") %></legend>
	<ul class="vouchers">
	<% for (Voucher voucher : vouchers == null ? Collections.<Voucher>emptyList() : vouchers) { %>
		<li data-pk="<%= voucher.getPK() %>"><%= StringEscapeUtils.escapeHtml(voucher.getCode()) %></li>
	<% } %>
	</ul>
	<label><%= chip.getDisplayState().getLocalizedString("voucher.vouchercode") %>
		<input type="text" name="<%= VoucherEditorChip.VOUCHERCODE %>" value=""></label>
	<button type="submit" name="<%= VoucherEditorChip.REDEEM %>" value="redeem"><%= chip.getDisplayState().getLocalizedString("voucher.redeem") %></button>
	<button type="submit" name="<%= VoucherEditorChip.RELEASE %>" value="release"><%= chip.getDisplayState().getLocalizedString("voucher.release") %></button>
</fieldset>
