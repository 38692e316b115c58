package go.day.liveresult;

/**
 * Holds one row of Tartib or Players_Order. T1 is "rank - name"; the rest are the row's other
 * columns, and T10 is "true" on the row that closes a group.
 */
public class Class_Data {

	String T1, T2, T3, T4, T5, T6, T7, T8, T9, T10;

	public String getT1() {
		return T1;
	}

	public void setT1(String t1) {
		this.T1 = t1;
	}

	public String getT2() {
		return T2;
	}

	public void setT2(String t2) {
		this.T2 = t2;
	}

	public String getT3() {
		return T3;
	}

	public void setT3(String t3) {
		this.T3 = t3;
	}

	public String getT4() {
		return T4;
	}

	public void setT4(String t4) {
		this.T4 = t4;
	}

	public String getT5() {
		return T5;
	}

	public void setT5(String t5) {
		this.T5 = t5;
	}

	public String getT6() {
		return T6;
	}

	public void setT6(String t6) {
		this.T6 = t6;
	}

	public String getT7() {
		return T7;
	}

	public void setT7(String t7) {
		this.T7 = t7;
	}

	public String getT8() {
		return T8;
	}

	public void setT8(String t8) {
		this.T8 = t8;
	}

	public String getT9() {
		return T9;
	}

	public void setT9(String t9) {
		this.T9 = t9;
	}

	public String getT10() {
		return T10;
	}

	public void setT10(String t10) {
		this.T10 = t10;
	}
}
