/*
 * When mode is 1, forwards each overridden call to every element of the shared array yi.b_2.c;
 * otherwise passes the arguments to the inherited d method. Each receiver, and d, gets its own
 * copy of the varargs array, so one receiver altering its args cannot affect the next.
 * setTagForAll ignores mode and writes one string into field a of every element.
 */
package contacts;

import i3.b0_2;

import java.util.Arrays;

public final class CompositeTree extends yi.a_2 {
	/**
	 * Only 1 selects forwarding; any other value takes the d path. The no-argument constructor
	 * picks 1.
	 */
	public int mode;
	
	public CompositeTree() {
		this(1);
	}
	
	public CompositeTree(int mode) {
		this.mode = mode;
	}
	
	@Override
	public final void a(Throwable throwable) {
		switch(this.mode) {
		case 1:
			// Read into a local once, so replacing the shared field mid-loop doesn't change which
			// elements are visited; an empty array makes the call do nothing.
			yi.a_2[] trees = yi.b_2.c;
			int i = 0;
			int count = trees.length;
			
			while(i < count) {
				yi.a_2 tree = trees[i];
				tree.a(throwable);
				++i;
			}
			
			return;
		default:
			d(throwable, null);
		}
	}
	
	@Override
	public final void b(Throwable throwable, String message, Object... args) {
		switch(this.mode) {
		case 1:
			b0_2.g(args, "args");
			yi.a_2[] trees = yi.b_2.c;
			int i = 0;
			int count = trees.length;
			
			while(i < count) {
				yi.a_2 tree = trees[i];
				// A fresh copy per element: with three elements and two args, three separate
				// two-entry arrays are made.
				tree.b(throwable, message, Arrays.copyOf(args, args.length));
				++i;
			}
			
			return;
		default:
			b0_2.g(args, "args");
			d(throwable, message, Arrays.copyOf(args, args.length));
		}
	}
	
	@Override
	public final void c(String message, Object... args) {
		switch(this.mode) {
		case 1:
			b0_2.g(args, "args");
			yi.a_2[] trees = yi.b_2.c;
			int i = 0;
			int count = trees.length;
			
			while(i < count) {
				yi.a_2 tree = trees[i];
				tree.c(message, Arrays.copyOf(args, args.length));
				++i;
			}
			
			return;
		default:
			b0_2.g(args, "args");
			d(null, message, Arrays.copyOf(args, args.length));
		}
	}
	
	@Override
	public final void e(String message, Object... args) {
		switch(this.mode) {
		case 1:
			b0_2.g(args, "args");
			yi.a_2[] trees = yi.b_2.c;
			int i = 0;
			int count = trees.length;
			
			while(i < count) {
				yi.a_2 tree = trees[i];
				tree.e(message, Arrays.copyOf(args, args.length));
				++i;
			}
			
			return;
		default:
			b0_2.g(args, "args");
			d(null, message, Arrays.copyOf(args, args.length));
		}
	}
	
	@Override
	public final void f(Throwable throwable, String message, Object... args) {
		switch(this.mode) {
		case 1:
			b0_2.g(args, "args");
			yi.a_2[] trees = yi.b_2.c;
			int i = 0;
			int count = trees.length;
			
			while(i < count) {
				yi.a_2 tree = trees[i];
				tree.f(throwable, message, Arrays.copyOf(args, args.length));
				++i;
			}
			
			return;
		default:
			b0_2.g(args, "args");
			d(throwable, message, Arrays.copyOf(args, args.length));
		}
	}
	
	public final void setTagForAll() {
		yi.a_2[] trees = yi.b_2.c;
		int i = 0;
		int count = trees.length;
		
		while(i < count) {
			yi.a_2 tree = trees[i];
			++i;
			tree.a.set(" ARRR");
		}
		
	}
}
