/*
 * Carries one student's bind details between screens as a Parcelable. writeToParcel writes the int
 * id and then eight strings, and the Parcel constructor, which CREATOR calls, reads them back in
 * the same order. The accessors only read.
 */
package cn.com.talteria.dxb.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A pupil that can be bound, as the student detail screen receives it in its Intent.
 */
public class BindDetailBean implements Parcelable {
    private int student_id;
    private String student_name;
    private String student_grade;
    private String student_class;
    private String parent_name;
    private String parent_mobile;
    private String student_no;
    private String card_sn;
    private String face_id_url;

    /**
     * The no-argument constructor leaves every field at its default: 0 for the id and null for
     * each string.
     */
    public BindDetailBean() {
    }

    /**
     * These reads must match writeToParcel field for field; adding, removing or reordering a field
     * on one side only shifts every later value.
     */
    protected BindDetailBean(Parcel in) {
        student_id = in.readInt();
        student_name = in.readString();
        student_grade = in.readString();
        student_class = in.readString();
        parent_name = in.readString();
        parent_mobile = in.readString();
        student_no = in.readString();
        card_sn = in.readString();
        face_id_url = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(student_id);
        dest.writeString(student_name);
        dest.writeString(student_grade);
        dest.writeString(student_class);
        dest.writeString(parent_name);
        dest.writeString(parent_mobile);
        dest.writeString(student_no);
        dest.writeString(card_sn);
        dest.writeString(face_id_url);
    }

    /**
     * 0 says the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * CREATOR must be a public static field with exactly this name, because Android looks it up by
     * reflection when it unparcels the object.
     */
    public static final Creator<BindDetailBean> CREATOR = new Creator<BindDetailBean>() {
        @Override
        public BindDetailBean createFromParcel(Parcel in) {
            return new BindDetailBean(in);
        }

        @Override
        public BindDetailBean[] newArray(int size) {
            return new BindDetailBean[size];
        }
    };

    public int getStudent_id() {
        return student_id;
    }

    public String getStudent_name() {
        return student_name;
    }

    public String getStudent_grade() {
        return student_grade;
    }

    public String getStudent_class() {
        return student_class;
    }

    public String getParent_name() {
        return parent_name;
    }

    public String getParent_mobile() {
        return parent_mobile;
    }

    public String getStudent_no() {
        return student_no;
    }

    public String getCard_sn() {
        return card_sn;
    }

    public String getFace_id_url() {
        return face_id_url;
    }
}
