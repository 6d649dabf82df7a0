/* The client of de.hybris.platform.cockpit.components.canvas.Canvas: an HTML canvas that the server's invocations
 * (init, cleanup, fillStyle, fillRect, drawLine, drawElipse, drawImage; arguments joined by commas) draw on. */
canvas.Canvas = zk.$extends(zul.Widget, {
	redraw: function (out) {
		out.push('<canvas', this.domAttrs_(), ' width="', this._px(this.getWidth(), 300), '" height="',
				this._px(this.getHeight(), 150), '"></canvas>');
	},
	_px: function (value, def) {
		var n = parseInt(value, 10);
		return isNaN(n) ? def : n;
	},
	_ctx: function () {
		var n = this.$n();
		return n && n.getContext ? n.getContext('2d') : null;
	},
	_args: function (arg) {
		return String(arg).split(',');
	},
	init: function () {
		var c = this._ctx();
		if (c) c.strokeStyle = '#000';
	},
	cleanup: function () {
		var c = this._ctx(), n = this.$n();
		if (c) c.clearRect(0, 0, n.width, n.height);
	},
	fillStyle: function (arg) {
		var p = this._args(arg), c = this._ctx();
		if (c) c.fillStyle = 'rgba(' + p[0] + ',' + p[1] + ',' + p[2] + ',' + p[3] + ')';
	},
	fillRect: function (arg) {
		var p = this._args(arg), c = this._ctx();
		if (c) c.fillRect(+p[0], +p[1], +p[2], +p[3]);
	},
	drawLine: function (arg) {
		var p = this._args(arg), c = this._ctx();
		if (!c) return;
		c.beginPath();
		c.moveTo(+p[0], +p[1]);
		c.lineTo(+p[2], +p[3]);
		c.stroke();
	},
	drawElipse: function (arg) {
		var p = this._args(arg), c = this._ctx(), w = Math.abs(p[2] - p[0]), h = Math.abs(p[3] - p[1]);
		if (!c) return;
		c.beginPath();
		c.ellipse(+p[0] + w / 2, +p[1] + h / 2, w / 2, h / 2, 0, 0, 2 * Math.PI);
		c.stroke();
	},
	drawImage: function (arg) {
		var p = this._args(arg), c = this._ctx(), img = new Image();
		img.onload = function () {
			if (c) c.drawImage(img, +p[1], +p[2], +p[3], +p[4]);
		};
		img.src = p[0];
	}
});
