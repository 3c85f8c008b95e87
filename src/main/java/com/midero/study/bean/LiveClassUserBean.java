/*
 * Mutable holder for three strings: nick name, small photo and student code. Each has a get/set
 * pair with no checks, so any of them may be null until set.
 */
package com.midero.study.bean;

public class LiveClassUserBean {

    private String nickName;
    private String smallPhoto;
    private String studentCode;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getSmallPhoto() {
        return smallPhoto;
    }

    public void setSmallPhoto(String smallPhoto) {
        this.smallPhoto = smallPhoto;
    }

    public String getStudentCode() {
        return studentCode;
    }

    public void setStudentCode(String studentCode) {
        this.studentCode = studentCode;
    }
}
