package app.network.models;

/**
 * All three GMsg elements are optional strings and are left out when null.
 */
public final class GMsgSerializer implements ta.f0_2 {
	public static final GMsgSerializer INSTANCE;
	public static final ta.h1_2 descriptor;

	@Override
	public void a(sa.d_2 value, Object obj) {
		GMsg castValue = (GMsg)obj;
		q5.b_2.q(value, "encoder");
		q5.b_2.q(castValue, "value");

		ta.h1_2 descriptor = GMsgSerializer.descriptor;
		sa.b_2 output = value.a(descriptor);

		String fieldValue = castValue.title;
		if (output.q(descriptor) || fieldValue != null) {
			output.l(descriptor, 0, ta.s1_2.a, fieldValue);
		}

		fieldValue = castValue.desc;
		if (output.q(descriptor) || fieldValue != null) {
			output.l(descriptor, 1, ta.s1_2.a, fieldValue);
		}

		fieldValue = castValue.mid;
		if (output.q(descriptor) || fieldValue != null) {
			output.l(descriptor, 2, ta.s1_2.a, fieldValue);
		}

		output.c(descriptor);
	}

	@Override
	public final qa.c_2[] b() {
		ta.s1_2 stringPri = ta.s1_2.a;
		return new qa.c_2[]{ka.a_2.j(stringPri), ka.a_2.j(stringPri), ka.a_2.j(stringPri)};
	}

	@Override
	public final Object c(sa.c_2 value) {
		q5.b_2.q(value, "decoder");

		ta.h1_2 descriptor = GMsgSerializer.descriptor;
		sa.a_2 input = value.a(descriptor);
		int index;
		int bitMask = 0;
		boolean flag = true;
		// All three stay null if their element never appears, and the matching bits stay 0.
		Object title = null;
		Object desc = null;
		Object mid = null;

		while (flag) {
			index = input.h(descriptor);
			if (index != -1) {
				ta.s1_2 stringObj = ta.s1_2.a;
				switch (index) {
					case 0:
						title = input.i(descriptor, 0, stringObj, title);
						bitMask |= 1;
						break;
					case 1:
						desc = input.i(descriptor, 1, stringObj, desc);
						bitMask |= 2;
						break;
					case 2:
						mid = input.i(descriptor, 2, stringObj, mid);
						bitMask |= 4;
						break;
					default:
						throw new qa.o_2(index);
				}
			} else {
				flag = false;
			}
		}

		input.c(descriptor);
		// Bits 1, 2 and 4 mark title, desc and mid.
		return new GMsg(bitMask, (String) title, (String) desc, (String) mid);
	}

	@Override
	public final ra.g_2 d() {
		return descriptor;
	}

	static {
		GMsgSerializer instance = new GMsgSerializer();
		INSTANCE = instance;
		// The descriptor declares three elements, matching index cases 0 to 2.
		ta.h1_2 fswtDesc = new ta.h1_2("com.zennozo.network.models.GMsg", instance, 3);
		fswtDesc.k("title", true);
		fswtDesc.k("desc", true);
		fswtDesc.k("mid", true);
		descriptor = fswtDesc;
	}
}
