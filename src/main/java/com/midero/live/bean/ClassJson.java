/*
 * Holds one class record as strings and converts it into a ClassBean through change(). change()
 * splits openLessonTime into a begin date, an end date and a time, derives a large teacher image
 * name from teacherIcon, and picks a tag and detail image by grade and subject. openLessonTime,
 * teacherIcon and grade must be non-null or it throws NullPointerException.
 */
package com.midero.live.bean;

public class ClassJson {

    private String onlyId;
    private String openLessonTime;
    private String lessonName;
    private String price;
    private String teacherName;
    private String lessonList;
    private String teacherIcon;
    private String detaiPicl_top;
    private String  grade;
    private String detaiPicl_mid;
    private String teachPics;
    private String detaiPicl_bot;
    private String subject;

    public ClassBean change() {
        ClassBean bean=new ClassBean(subject,lessonName,grade);
        // Example: 3月1日-3月5日19:00 周六 splits into 3月1日 and 3月5日19:00 周六; without a dash units[1]
        // does not exist and an ArrayIndexOutOfBoundsException is thrown, and pieces after a
        // second dash are dropped.
        String[] units = openLessonTime.split("-");
        bean.setBeginDate(units[0]);
        String value=units[1];
        // For 3月5日19:00 周六 the 日 is at index 3, so idx is 4 and the end date is 3月5日; with no 日,
        // idx is 0 and the end date is empty.
        int idx=value.indexOf("日")+1;
        bean.setEndDate(value.substring(0,idx));
        // Splitting on a space isolates 3月5日19:00, and cutting at the same idx leaves 19:00.
        String[] units1 = value.split(" ");
        bean.setTime(units1[0].substring(idx));
        bean.setTeacherName(teacherName);
        bean.setTeacherIcon(teacherIcon);
        // Keeps the text before the first dot and appends _big.jpg, so ab.png becomes ab_big.jpg;
        // with no dot, indexOf returns -1 and substring throws.
        bean.setTeacherBigImage(teacherIcon.substring(0,teacherIcon.indexOf("."))+"_big.jpg");
        // Grades containing 年级 get one image set and all others another; only 数学 and 英语 also get a
        // tag, and any other subject, null included, gets neither because equals is called on the
        // literal.
        if (grade.contains("年级")){
            if ("语文".equals(subject)){
                bean.setClassDetailImageUrl("http://cdn.edu-media.example/8142176_6a4ee39d017647bbd1f63bebde1fcff70236632e.jpg");
            }else if ("数学".equals(subject)){
                bean.setTag("数学思维-课内同步高分体系");
                bean.setClassDetailImageUrl("http://cdn.edu-media.example/8142176_5616da7048bf215094e2ada3413c850bb2f02797.jpg");
            }else if ("英语".equals(subject)){
                bean.setTag("中外双优英语课程体系");
                bean.setClassDetailImageUrl("http://cdn.edu-media.example/8142176_4502f49faa584ef326c91bbedd132ec33c442435.jpg");
            }
        }else {
            if ("语文".equals(subject)){
                bean.setClassDetailImageUrl("http://cdn.edu-media.example/8142176_2e8eabf9304fd607a814f77aeb4a9ec97d6b0388.jpg");
            }else if ("数学".equals(subject)){
                bean.setTag("数学思维-课内同步高分体系");
                bean.setClassDetailImageUrl("http://cdn.edu-media.example/8142176_5ca95f5b938d6a698507d7c5d804a1f298503720.jpg");
            }else if ("英语".equals(subject)){
                bean.setTag("中外双优英语课程体系");
                bean.setClassDetailImageUrl("http://cdn.edu-media.example/8142176_846d12115102c818265d97514fb46d57593a60a9.jpg");
            }
        }

        return bean;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getDetaiPicl_bot() {
        return detaiPicl_bot;
    }

    public void setDetaiPicl_bot(String detaiPicl_bot) {
        this.detaiPicl_bot = detaiPicl_bot;
    }

    public String getOnlyId() {
        return onlyId;
    }

    public void setOnlyId(String onlyId) {
        this.onlyId = onlyId;
    }

    public String getOpenLessonTime() {
        return openLessonTime;
    }

    public void setOpenLessonTime(String openLessonTime) {
        this.openLessonTime = openLessonTime;
    }

    public String getLessonName() {
        return lessonName;
    }

    public void setLessonName(String lessonName) {
        this.lessonName = lessonName;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getLessonList() {
        return lessonList;
    }

    public void setLessonList(String lessonList) {
        this.lessonList = lessonList;
    }

    public String getTeachPics() {
        return teachPics;
    }

    public void setTeachPics(String teachPics) {
        this.teachPics = teachPics;
    }

    public String getDetaiPicl_mid() {
        return detaiPicl_mid;
    }

    public void setDetaiPicl_mid(String detaiPicl_mid) {
        this.detaiPicl_mid = detaiPicl_mid;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getDetaiPicl_top() {
        return detaiPicl_top;
    }

    public void setDetaiPicl_top(String detaiPicl_top) {
        this.detaiPicl_top = detaiPicl_top;
    }

    public String getTeacherIcon() {
        return teacherIcon;
    }

    public void setTeacherIcon(String teacherIcon) {
        this.teacherIcon = teacherIcon;
    }
}
